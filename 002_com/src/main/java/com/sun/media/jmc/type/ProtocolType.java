/*
 * Maps a URI scheme string to a shared ProtocolType that pairs a Protocol enum value with a
 * display name passed to MediaType. getTypeForScheme lowercases the scheme and picks the matching
 * branch. That branch creates its instance on the first request and keeps it in a static field, so
 * later calls with the same scheme get the same object. Unrecognised schemes yield null, and the
 * public constructor can still make separate instances outside this cache.
 */
package com.sun.media.jmc.type;

public class ProtocolType extends MediaType {

    public enum Protocol {

        /** File Protocol. */
        FILE,

        /** HTTP Protocol. */
        HTTP,

        /** FTP Protocol. */
        FTP,

        /** DVD Protocol. */
        DVD,

        /** RTP Protocol. */
        RTP,

        /** RTSP Protocol. */
        RTSP,

        /** CDDA Protocol. */
        CDDA,

        /** VCD Protocol. */
        VCD,

        /** JAR Protocol. */
        JAR
    }

    private final Protocol protocol;

    /**
     * Per-protocol instances cached by getTypeForScheme; each stays null until its scheme is first
     * looked up.
     */
    private static ProtocolType FILE = null;
    private static ProtocolType HTTP = null;
    private static ProtocolType FTP = null;
    private static ProtocolType DVD = null;
    private static ProtocolType RTP = null;
    private static ProtocolType RTSP = null;
    private static ProtocolType CDDA = null;
    private static ProtocolType VCD = null;
    private static ProtocolType JAR = null;

    public ProtocolType(Protocol pType, String name)  {
        super(name);
        this.protocol = pType;
    }

    /**
     * Gets the Protocol that this type represents.
     *
     * Return one of the values of the Protocol
     *
     */
    public Protocol getProtocol() {
        return protocol;
    }

    /**
     * Matching ignores case because the scheme is lowercased first, so "FILE" and "File" both
     * return the FILE instance. uriScheme must be non-null, since toLowerCase is called on it. The
     * http branch uses startsWith, so "https" also maps to the HTTP type.
     */
    public static ProtocolType getTypeForScheme(String uriScheme) {
        String scheme = uriScheme.toLowerCase();
        if (scheme.equals("file")) {
            if (FILE == null) {
                FILE = new ProtocolType(Protocol.FILE, "FILE");
            }
            return FILE;
        } else if (scheme.startsWith("http")) {
            if (HTTP == null) {
                HTTP = new ProtocolType(Protocol.HTTP, "HTTP");
            }
            return HTTP;
        } else if (scheme.equals("ftp")) {
            if (FTP == null) {
                FTP = new ProtocolType(Protocol.FTP, "FTP");
            }
            return FTP;
        } else  if (scheme.equals("dvd")) {
            if (DVD == null) {
                DVD = new ProtocolType(Protocol.DVD, "DVD");
            }
            return DVD;
        } else  if (scheme.equals("rtp")) {
            if (RTP == null) {
                RTP = new ProtocolType(Protocol.RTP, "RTP");
            }
            return RTP;
        } else  if (scheme.equals("rtsp")) {
            if (RTSP == null) {
                RTSP = new ProtocolType(Protocol.RTSP, "RTSP");
            }
            return RTSP;
        } else  if (scheme.equals("cdda")) {
            if (CDDA == null) {
                // The display name here is "CD" rather than the enum name, and the VCD branch
                // likewise uses "VideoCD".
                CDDA = new ProtocolType(Protocol.CDDA, "CD");
            }
            return CDDA;
        } else  if (scheme.equals("vcd")) {
            if (VCD == null) {
                VCD = new ProtocolType(Protocol.VCD, "VideoCD");
            }
            return VCD;
        } else  if (scheme.equals("jar")) {
            if (JAR == null) {
                JAR = new ProtocolType(Protocol.JAR, "JAR");
            }
            return JAR;
        } else
            return null;
    }

}
