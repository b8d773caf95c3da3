/*
 * Adapts a JMF Player to the PlayerPeer interface. A realized player is created from the URI in
 * the constructor or replaced in setSource, and this object registers as its ControllerListener.
 * That lets controllerUpdate rewind at end of media, restart when looping, and post a
 * MediaStateEvent to the queue given by setEventQueue. Playback, rate, time, volume and mute calls
 * go to the current jmfPlayer, using its GainControl when one exists and cached fields otherwise.
 * start shows any unparented visual component in a screen-sized Frame that dispose later releases.
 */
package com.sun.media.jmcimpl;

import com.sun.fxme.java.util.concurrent.BlockingQueue;
import com.sun.javafx.geom.Rectangle;
import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.MediaUnsupportedException;
import com.sun.media.jmc.control.VideoControl;
import com.sun.media.jmc.event.MediaEvent;
import com.sun.media.jmc.event.MediaStateEvent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Set;

import javax.media.CannotRealizeException;
import javax.media.ConfigureCompleteEvent;
import javax.media.Controller;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.Duration;
import javax.media.EndOfMediaEvent;
import javax.media.GainControl;
import javax.media.Manager;
import javax.media.NoPlayerException;
import javax.media.Player;
import javax.media.PrefetchCompleteEvent;
import javax.media.RealizeCompleteEvent;
import javax.media.ResourceUnavailableEvent;
import javax.media.SizeChangeEvent;
import javax.media.Time;
import javax.swing.JComponent;

public class JMFPlayerPeer implements PlayerPeer,ControllerListener {
        double rate = 1.0;
        Player jmfPlayer;
        boolean looping=true;
        /**
         * Lock and flag set by controllerUpdate: completion events set stateTransitionOK true and
         * resource failures set it false, each followed by notifyAll on waitSync.
         */
        Object waitSync = new Object();                
        boolean stateTransitionOK = true;
        Container parentContainer=null;
        /**
         * Starts true, so setSource starts the new player unless stop has been called; only start
         * and stop change it.
         */
        Boolean isStarted= new Boolean(true);
        BlockingQueue<MediaEvent> myQueue;
        float volume = 0.5f;
	Boolean isMute;                
        Frame videoFrame;

    public  JMFPlayerPeer(URI myURI) throws IOException,MediaException{
        // Each JMF failure is logged to standard output, then rethrown in this library's terms:
        // IOException as is, NoPlayerException as MediaUnsupportedException and
        // CannotRealizeException as MediaException.
        try {
            jmfPlayer = Manager.createRealizedPlayer(myURI.toURL());
        } catch (IOException ioE ) {
            System.out.println("Got (JMF) IOE" + ioE);
            throw ioE;
        } catch ( NoPlayerException npE ) {
            System.out.println("Got (JMF) NoPlayer Exception"+npE);
            throw new MediaUnsupportedException("JMF thrown NoPlayerException",npE);
        } catch (CannotRealizeException crE){
            System.out.println("Got (JMF) CnRE" + crE);
            throw new MediaException("Cannot realize",crE);
        }
        jmfPlayer.addControllerListener(this);
    }
    
    public void paintVideoFrame(Graphics g, Rectangle rect) {
        // TODO
    }

   public void paintVideo(Graphics g, Rectangle sourceRect, Rectangle destRect) {
        // TODO
    }

    public Dimension getFrameSize() { 
        // TODO
        return null;
    };
    
    public void XsetVideoDestination(Component parentContainer) {
        if (parentContainer instanceof Container){
            this.parentContainer=(Container)parentContainer;
            this.parentContainer.setLayout(new BorderLayout());

            //add visual component;
            Component vc;
            this.parentContainer.add(vc=jmfPlayer.getVisualComponent(),BorderLayout.CENTER);
            Component cpc;
            this.parentContainer.add(cpc=jmfPlayer.getControlPanelComponent(), BorderLayout.SOUTH);
                this.parentContainer.validate();
            
                Dimension vcD=vc.getPreferredSize();
                System.out.println("vcd="+vcD);
                Dimension cpcD=cpc.getPreferredSize();
                System.out.println("cpcD="+cpcD);
        
            // The container takes the wider of the two preferred widths and the sum of their
            // heights; a 320x240 picture over a 300x20 control bar gives 320x260.
            this.parentContainer.setSize(Math.max(vcD.width,cpcD.width), vcD.height+cpcD.height);
        }else {
            throw new MediaException("Video Destination is not a container");
        }
    }
    
    public void pause() {
        // a stopped JMF player keeps its position
        jmfPlayer.stop();
    }

    public JComponent getMediaPane() { 
        //TODO
        return null;
    };


    public MediaPeer getMediaPeer()   {
        //TODO
        return null;
    };

    public void start() {
        jmfPlayer.start();
        System.out.println("jmfPlayer started...");
        java.awt.Component jmfComponent = jmfPlayer.getVisualComponent();
        // audio has no picture to show
        if (jmfComponent != null && jmfComponent.getParent() == null) {
        // One Frame is created on first need and reused across calls, emptied before the component
        // is added; pack lays it out and the size is then overridden to the full screen.
        if (videoFrame == null) videoFrame = new Frame();
        Frame f= videoFrame;
        f.removeAll();
        f.add(jmfComponent);
        f.pack();
        f.setSize(java.awt.Toolkit.getDefaultToolkit ().getScreenSize ());
        f.setVisible(true);
        }
        isStarted= new Boolean(true);
    }
    
    public void setSource(URI uri) throws MediaException {
        Player newJmfPlayer;
        try {
            // The new player is built before the old one is touched, so if creation fails a
            // MediaException is thrown and the current player stays in place.
            newJmfPlayer = Manager.createRealizedPlayer(uri.toURL());

        } catch (Exception e) {
            throw new MediaException("Cannot Create Player for URI:"+uri,e);
        }

        System.out.println("NewPlayer...");
        // The old player is stopped, unregistered and closed before the swap so its events no
        // longer reach controllerUpdate.
        if(jmfPlayer!=null) {
            jmfPlayer.stop();
            jmfPlayer.removeControllerListener(this);
            jmfPlayer.close();
        }
        jmfPlayer=newJmfPlayer;
        jmfPlayer.addControllerListener(this);
        if(isStarted){
            jmfPlayer.start();
        }
    }

    public double getDuration() {
        Time duration =jmfPlayer.getDuration();
        // The unknown-duration marker is reported as negative infinity; otherwise nanoseconds
        // become seconds, so 90,500,000,000 ns gives 90.5.
        if(duration== Duration.DURATION_UNKNOWN) return Double.NEGATIVE_INFINITY;
        else return duration.getNanoseconds()/1e9;
    }

    public void setStartTime(double time) {
        /* TODO: Fill in body
         */
    }

    public double getStartTime() {
        /* TODO: Fill in body
         */
        return 0.0;
    }

    public void setStopTime(double time) {
        /* TODO: Fill in body
         */
    }

    public double getStopTime() {
        /* TODO: Fill in body
         */
        return 0.0;
    }

    public void setMediaTime(double mediaTime) {
        // JMF's Time(double) constructor takes the value as seconds.
        Time myTime = new Time(mediaTime);
        jmfPlayer.setMediaTime(myTime);
    }

    public double getMediaTime() {
        return jmfPlayer.getMediaTime().getSeconds();
    }

    // Rate can be set while stopped or playing.  Leave it in play state if it was playing.
    public void setRate(double rate) {
        boolean wasStarted = jmfPlayer.getState()==Controller.Started;
        if(wasStarted) jmfPlayer.stop();        
        this.rate=rate;
        // JMF may grant a different rate than asked. The granted value is only printed; this.rate
        // keeps the request, while getRate reads the player's actual rate.
        float realRate = jmfPlayer.setRate((float)rate);
        System.out.println("JMF Set Rate to " + rate + "got " + realRate);
        if(wasStarted) jmfPlayer.start();
    }

    public void setAutoRepeat(boolean flag) {
        this.looping=flag;
        /* No equivalent in JMF */ 
    }

    public void setResizeBehavior(VideoControl.ResizeBehavior behavior) {
        /* TODO: Fill in body
         */
    }

    

    public void controllerUpdate(ControllerEvent ce) {
        if(ce instanceof ConfigureCompleteEvent|| ce instanceof RealizeCompleteEvent || ce instanceof PrefetchCompleteEvent){
            synchronized(waitSync){
                stateTransitionOK=true;
                waitSync.notifyAll();
            }
        } else if( ce instanceof ResourceUnavailableEvent){
            synchronized( waitSync){
                stateTransitionOK=false;
                waitSync.notifyAll();
            }
        } else if (ce instanceof EndOfMediaEvent){
            // The rewind happens before the event is built, so the media time in the posted event
            // is read after the reset.
            jmfPlayer.setMediaTime(new Time(0L));
            // Rewound to the start; restart if looping is enabled
            if(looping) this.jmfPlayer.start();               
            // the provider hears of the end, or of the repeat
            if (myQueue != null) myQueue.offer(new MediaStateEvent(getMediaTime(), "End of media", this,
                    looping ? MediaStateEvent.MediaState.REPEAT : MediaStateEvent.MediaState.END_OF_MEDIA));
        } else if( ce instanceof SizeChangeEvent){
          
        }
    }



/**
   rate is a multiplier, i.e. 2.0 = 2x speed; 0 stops the player.
   Returns 0 when stopped, otherwise 1.
*/
    public float play(float rate) {
        // A zero rate only stops the player and leaves isStarted unchanged, unlike stop.
        if(rate==0){
            jmfPlayer.stop();
            return 0;
        } else {
            // setRate already stops and restarts a running player around the change; the direct
            // setRate and start below then apply the rate again and start playback whether or not
            // it was running.
            this.setRate(rate);
            jmfPlayer.setRate(rate);
            System.out.println("starting player...");
            jmfPlayer.start();
            return 1;
        }
    }

    public boolean setMute(boolean shouldBeMute)
    {
        System.out.println("setMute on PlayerPeer called");
         // With a GainControl the state read back from it is stored, so the result reflects what
         // the control accepted; without one the requested value is recorded and returned.
         GainControl gc = jmfPlayer.getGainControl();
           if (gc != null)
           {
               gc.setMute(shouldBeMute);
               boolean isNowMute = gc.getMute();
               this.isMute = new Boolean(isNowMute);
           }
        else
            isMute = new Boolean(shouldBeMute);
        
        return isMute;
    }

    public boolean getMute() {
       GainControl gc = jmfPlayer.getGainControl();
       if (gc != null)
       {
           boolean isNowMute = gc.getMute();
           this.isMute = new Boolean(isNowMute);
       }
       return this.isMute;
    }    

    public void setVolume(float newVolume) {
        this.volume = newVolume;
        GainControl gc = jmfPlayer.getGainControl();
        if(gc != null) {
               System.out.println("setting volume to " + newVolume);
               // The level is applied to the gain control as given. The cached volume is updated
               // even without a control, and getVolume returns that cached value in that case (0.5
               // until set).
               gc.setLevel(newVolume); 
               gc.getLevel();
        }
    }

    public float getVolume() {
        GainControl gc = jmfPlayer.getGainControl();
        if(gc != null) {
                this.volume=gc.getLevel();
        }
        return volume;
    }

    public void setBalance(float newBalance) {
        /* Not supported by JMF */
    }

    public float getBalance() {
        /* Not supported by JMF */
        return 0f;
    }

    public void setFader(float newFader) {
    }

    public float getFader() {
        return 0f;
    }

    public void stop() {
        // Clearing isStarted keeps a later setSource from starting the new player; pause leaves it
        // set.
        isStarted=new Boolean(false);
        jmfPlayer.stop();
    }

    public double getRate(){
        return jmfPlayer.getRate();
    }

    public void setEventQueue( BlockingQueue<MediaEvent> me) {
        this.myQueue=me;
    }

    public void setNotificationTimes(List<Double> notificationTimes) {
    }

 public Set<Capabilities> getCapabilities() {
        return null;
    }

    
    public void dispose() {
        // The listener is removed before close so no further events reach this peer. The Frame
        // from start is disposed and cleared, so a later start would build a new one.
        jmfPlayer.removeControllerListener(this);
        jmfPlayer.close();
        if (videoFrame != null) {
            videoFrame.dispose();
            videoFrame = null;
        }
    }

}
