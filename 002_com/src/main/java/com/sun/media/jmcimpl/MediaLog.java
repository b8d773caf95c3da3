/*
 * Fixed-size ring buffer of log lines, each pairing a wall-clock time with a media time and a
 * message. start allocates the entries on first use and enables recording. logEvent then
 * overwrites the oldest entry once the buffer is full, and printLog walks from the oldest entry
 * forward. synchronizeToMediaTime shifts the recorded wall clock so it reads the given media time
 * at that moment, and getSysLog lazily creates one shared 32000-entry log.
 */
package com.sun.media.jmcimpl;

import com.sun.fxme.java.util.Formatter;

import java.io.PrintStream;

public class MediaLog {

    LogEntry[] logEntries;
    int readPosition=0;
    int writePosition=0;
    int numEntries = 0;
    long nanoOffset=0;
    boolean logging=false;
    int requestedSize = 5000;

    public MediaLog(){
        this(5000);
    }

    private static MediaLog sysLog = null;
    public static synchronized MediaLog getSysLog() {
        if (sysLog == null) sysLog = new MediaLog(32000);
        return sysLog;
    }

    public MediaLog(int bufSize){
        requestedSize=bufSize;
    }

    public synchronized void reset(){
        numEntries=0;
        readPosition=0;
        writePosition=0;
    }

    public synchronized void start(){
        if(logEntries==null) {
            logEntries = new LogEntry[requestedSize];
            for(int i = 0; i < requestedSize; i++)
                logEntries[i] = new LogEntry();
        }
        logging=true;
        logEvent(0,"Log Started");
    }

    public synchronized void pause(){
        logEvent(0,"Log Paused");
        logging=false;
    }

    
    public boolean isLogging() {
        return this.logging;
    }


    public void logEvent(double mediaTimeSeconds, String what){
        logEvent((long)(mediaTimeSeconds*1e9),what);
    }
    
    public synchronized void logEvent(long mediaTimeNanos,String what){
        
        if(!logging) return;
        if(logEntries==null || logEntries.length==0) return;
        // When full, readPosition moves past the entry about to be overwritten. With 3 slots,
        // after four events both readPosition and writePosition are 1, so printing starts at the
        // second event.
        if(numEntries<logEntries.length)
                numEntries++;
        else
            readPosition=(readPosition+1) % logEntries.length;
        
        logEntries[writePosition].currentTime=System.nanoTime()+nanoOffset;
        logEntries[writePosition].mediaTime=mediaTimeNanos;
        logEntries[writePosition].what=what;
        writePosition=(writePosition+1)%logEntries.length;

        
    }

    public synchronized void sychronizeToMediaTime(double nt){
        synchronizeToMediaTime((long)(nt*1e9));    
    }

    public synchronized void synchronizeToMediaTime(long nt){
        logEvent(nt,"Setting Wall Time");
        // Later entries record media time as of this call plus elapsed nanoseconds; the first of
        // the two entries here still uses the old offset.
        nanoOffset=nt-System.nanoTime();
        logEvent(nt,"Set Wall Time");
    }

    class LogEntry {
        long currentTime;
        long mediaTime;
        String what;
    }

    public void printLog(){
        printLog(System.out);
    }

    String toString(long nanos){
        // Example: 75,250,000,000 ns prints as 01:15,250000, meaning minutes, seconds within the
        // minute, then microseconds within the second.
        int min=(int)(nanos/60000000000L);
        int sec=(int)(nanos/1000000000L)%60;
        int micro=(int)((nanos/1000L) % 1000000L);
        StringBuffer sb= new StringBuffer();
        Formatter f=new Formatter(sb);
        f.format("%02d:%02d,%06d",new Integer(min),new Integer(sec),new Integer(micro));
        return sb.toString();
    }

    public void printLog(PrintStream o){
        int ent=this.numEntries;
        int rp=this.readPosition;
        if(logEntries==null){
            o.println("Log not started");
            return;
        }
        o.println("Wall Time | Media Time | Event " + this.numEntries);
        for(int i =0; i<ent;i++){
            o.println(toString(logEntries[rp].currentTime) + "  " + toString(logEntries[rp].mediaTime) + "   " + logEntries[rp].what);
            rp=(rp+1)%logEntries.length;
        }
    }

}
