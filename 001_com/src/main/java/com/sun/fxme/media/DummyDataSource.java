/*
 * A JMF DataSource that only keeps the MediaLocator handed to the DataSource constructor. Connect,
 * disconnect, start and stop take no action. Content type, controls, control lookup and duration
 * all return null, so a Player built on it gets no format or timing from the source.
 */
package com.sun.fxme.media;

import java.io.IOException;

import javax.media.Control;
import javax.media.MediaLocator;
import javax.media.Time;
import javax.media.protocol.DataSource;

/**
 * DummyDataSource : represents a DataSource to be used to create a Player.
 */
class DummyDataSource extends DataSource{
    Control[] controls=new Control[0];
    
    public DummyDataSource(MediaLocator locator){
        super(locator);
    }

    public String getContentType() {
        return null;
    }

    /**
     * Connect and disconnect open no resource, so they can be called in any order and any number
     * of times.
     */
    @Override
    public void connect() {
        
    }

    @Override
    public void disconnect() {
    
    }

    @Override
    public void start() throws IOException {
        
    }

    @Override
    public void stop() throws IOException {
        
    }

    @Override
    public Object[] getControls() {
        return null;
    }

    @Override
    public Object getControl(String string) {
        return null;
    }

    @Override
    public Time getDuration() {
        return null;
    }
}
