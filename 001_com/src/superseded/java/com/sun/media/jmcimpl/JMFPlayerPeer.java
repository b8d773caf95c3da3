/*
 * Wraps a JMF Player behind the PlayerPeer interface. The constructor builds a player that is
 * already realized from the source URI and registers this object as that player's
 * ControllerListener, so JMF events reach controllerUpdate. dispose reverses this: it unregisters
 * the listener and then closes the player. A constructed instance always starts out holding the
 * player, because a failed creation throws out of the constructor.
 */
package com.sun.media.jmcimpl;

import com.sun.fxme.java.util.concurrent.BlockingQueue;
import com.sun.javafx.geom.Rectangle;
import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.MediaUnsupportedException;
import com.sun.media.jmc.control.VideoControl;
import com.sun.media.jmc.event.MediaEvent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Set;

import javax.media.CannotRealizeException;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.Manager;
import javax.media.NoPlayerException;
import javax.media.Player;
import javax.swing.JComponent;

/**
 * JMC Player PeerClass backed by a JMF player.
 */
public class JMFPlayerPeer implements PlayerPeer, ControllerListener {

    /**
     * The player returned by Manager.createRealizedPlayer, which has already reached the realized
     * state when the constructor stores it.
     */
    Player jmfPlayer;

    Container parentContainer = null;
    boolean looping = true;
    double rate = 1.0;
    Object waitSync = new Object();
    boolean stateTransitionOK = true;

    Boolean isStarted = new Boolean(true);
    BlockingQueue<MediaEvent> myQueue;
    float volume = 0.5F;
    Boolean isMute;


    public void paintVideoFrame(Graphics graphics, Rectangle rect) {
    }

    public void paintVideo(Graphics graphics, Rectangle inRect,Rectangle outRect) {
    }

    public Dimension getFrameSize() {
        return null;
    }

    /**
     * The URI is turned into a URL inside the try block. A MalformedURLException from toURL is an
     * IOException, so it goes through the first catch: it is printed and rethrown unchanged.
     * createRealizedPlayer blocks until the player is realized or fails.
     */
    public JMFPlayerPeer(URI in) throws IOException, MediaException {
	try { 
            jmfPlayer = Manager.createRealizedPlayer(in.toURL());
	} catch (IOException ie ) {
	    System.out.println("Got (JMF) IOE" + ie);
	    throw ie;
        } catch (NoPlayerException ne) {
	    System.out.println("Got (JMF) NoPlayer Exception" + ne);
	    throw new MediaUnsupportedException("JMF thrown NoPlayerException", ne);
	} catch  (CannotRealizeException ce) {
	    // Realization failed, so this is reported as a general MediaException with the cause kept.
	    System.out.println("Got (JMF) CnRE" + ce);
	    throw new MediaException("Cannot realize", ce);
        }
        // Registered only after creation succeeds. A failed constructor therefore leaves no
        // listener behind.
        jmfPlayer.addControllerListener(this);
    }

    public void XsetVideoDestination(Component dest) {
    }

    public void pause() {
    }

    public JComponent getMediaPane() {
	return null;
    }

    public MediaPeer getMediaPeer() {
	return null;
    }

    public void start() {
    }

    public void setSource(URI in) throws MediaException {
    }

    public double getDuration() {
	return 0;
    }

    public void setStartTime(double startTime) {
    }

    public double getStartTime() {
	return 0;
    }

    public void setStopTime(double endTime) {
    }
    public double getStopTime() {
	return 0;
    }

    public void setMediaTime(double newTime){
    }

    public double getMediaTime() {
	return 0;
    }

    public void setRate(double newRate)  {
    }

    public void setAutoRepeat(boolean in) {
    }

    public void setResizeBehavior(VideoControl.ResizeBehavior in) {
    }

    public void controllerUpdate(ControllerEvent ce) {
    }


    public float play(float in) {
	return 0.0f;
    }

    public boolean setMute(boolean newState) {
	return false;
    }

    public boolean getMute() {
	return false;
    }

    public void setVolume(float in) {
    }

    public float getVolume() {
	return 0.0f;
    }

    public void setBalance(float balance) {
    }

    public float getBalance() {
	return 0;
    }

    public void setFader(float fader) {
    }

    public float getFader() {
	return 0;
    }

    public void stop() {
    }

    public double getRate() {
	return 0;
    }

    public void setEventQueue(BlockingQueue<MediaEvent> queue) {
    }

    public void setNotificationTimes(List<Double> times) {
    }

    /**
     * The listener is removed before close, so events the player posts while it closes are not
     * delivered to controllerUpdate.
     */
    public void dispose() {
        jmfPlayer.removeControllerListener(this);
        jmfPlayer.close();
    }

    public Set<Capabilities> getCapabilities() {
	return null;
    }
}
