package com.sun.javafx.tools.fxd.container.misc;

/**
 * Tracks the progress of a load that runs in a fixed number of phases (parsing, then object
 * creation). Each phase announces how many events it expects; the callback hears the progress
 * whenever it has grown by at least one step of the resolution, and at the end of each phase.
 */
public final class ProgressHandler {

    public interface Callback {
        /**
         * @param percentDone     the progress of the whole load, 0 to 1
         * @param phaseInd        the index of the current phase
         * @param phasePercentage the progress of the current phase, 0 to 100
         * @param eventNum        the events done so far in the current phase
         */
        public void onProgress(float percentDone, int phaseInd, int phasePercentage, int eventNum);

        public void onDone(Throwable error);
    }

    private final int m_phaseNum;
    private final int m_resolution;
    private Callback m_callback = null;
    /**
     * -1 until the first phase starts; the progress formula counts it as phase 0, but callbacks
     * made before then get -1 as the phase index.
     */
    private int m_phase = -1;
    private int m_phaseEvents;
    private int m_events;
    /**
     * Starting at -1 means the first report, even at progress 0, passes the step test, since 0 -
     * (-1) >= 1 / resolution.
     */
    private float m_reported = -1;

    /**
     * @param phaseNum   the number of phases of a load
     * @param resolution the number of steps the whole progress is reported in, e.g. 1000 reports
     *                   at most every 0.1 percent
     */
    public ProgressHandler(final int phaseNum, final int resolution) {
        m_phaseNum = phaseNum;
        m_resolution = resolution;
    }

    public synchronized Callback getCallback() {
        return m_callback;
    }

    public synchronized void setCallback(final Callback callback) {
        m_callback = callback;
    }

    /**
     * Starts the next phase; phases beyond the announced number are counted in the last one.
     */
    public synchronized void nextPhase(final int eventNum) {
        // Stays at the last index, so the whole progress never passes 1 when more phases start
        // than were announced.
        if (m_phase < m_phaseNum - 1) {
            m_phase++;
        }
        m_phaseEvents = eventNum;
        m_events = 0;
        report(false);
    }

    public synchronized void event(final int num) {
        m_events += num;
        report(false);
    }

    public synchronized void phaseDone() {
        m_events = m_phaseEvents;
        report(true);
    }

    /**
     * Unlike onProgress, onDone is called outside the handler's lock.
     */
    public void done(final Throwable error) {
        final Callback callback = getCallback();
        if (callback != null) {
            callback.onDone(error);
        }
    }

    /**
     * Only called from synchronized methods, so onProgress runs while this handler's lock is held.
     */
    private void report(final boolean always) {
        // Capped at 1 so extra events do not reach into the next phase; a phase announced with no
        // events stays at 0. E.g. 2 phases, phase 1, 50 of 200 events: (1 + 0.25) / 2 = 0.625.
        final float phaseDone = m_phaseEvents > 0 ? Math.min(1f, (float) m_events / m_phaseEvents) : 0f;
        final float percentDone = (Math.max(m_phase, 0) + phaseDone) / m_phaseNum;
        // Reports only after a growth of at least one step, e.g. 0.001 with resolution 1000;
        // phaseDone always reports.
        if (m_callback != null && (always || percentDone - m_reported >= 1f / m_resolution)) {
            m_reported = percentDone;
            m_callback.onProgress(percentDone, m_phase, (int) (phaseDone * 100), m_events);
        }
    }
}
