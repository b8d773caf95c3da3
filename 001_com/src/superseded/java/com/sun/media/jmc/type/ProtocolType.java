/*
 * Pairs a Protocol constant with a description through MediaType. Protocol is a hand-built
 * enumeration of nine constants, and the class also builds one private ProtocolType per constant,
 * using the constant's name as its description.
 */
package com.sun.media.jmc.type;

public class ProtocolType extends MediaType{
    /**
     * Final and fixed at construction; no null check, so getProtocol can return null.
     */
    private final Protocol protocol;

    public ProtocolType(Protocol protocol, String description) {
        super(description);
        this.protocol = protocol;
    }

    public Protocol getProtocol() {
            return protocol;
    }

    public static ProtocolType getTypeForScheme(String scheme) {
        return null;
    }

    public static final class Protocol extends com.sun.tools.linker.runtime.Enum<Protocol> {
        private Protocol(String name, int ordinal) {
            super(name, ordinal);
        }

        public static Protocol[] values() {
            // Returns a copy of All so callers cannot alter the shared array.
            return All.clone();
        }

        // Returns null when no constant has the given name
        public static Protocol valueOf(String name) {
            // Case-sensitive linear scan; a null name matches nothing and the method returns null.
            for (Protocol value : All) {
                if (value.toString().equals(name)) {
                    return value;
                }
            }
            return null;
        }

        public static Protocol FILE = new Protocol("FILE", 0);
        public static Protocol HTTP = new Protocol("HTTP", 1);
        public static Protocol FTP = new Protocol("FTP", 2);
        public static Protocol DVD = new Protocol("DVD", 3);
        public static Protocol RTP = new Protocol("RTP", 4);
        public static Protocol RTSP = new Protocol("RTSP", 5);
        public static Protocol CDDA = new Protocol("CDDA", 6);
        public static Protocol VCD = new Protocol("VCD", 7);
        public static Protocol JAR = new Protocol("JAR", 8);
        /**
         * Declared after the nine constants, so it holds them rather than nulls when the class
         * initialises.
         */
        private static Protocol[] All = { FILE, HTTP, FTP, DVD, RTP, RTSP, CDDA, VCD, JAR };
        static Class classType;
    }

    /**
     * Reading Protocol.FILE here initialises the nested Protocol class first, so its constants
     * exist before these nine instances take them; each description repeats the constant's name.
     */
    private static ProtocolType FILE = new ProtocolType(Protocol.FILE, "FILE");
    private static ProtocolType HTTP = new ProtocolType(Protocol.HTTP, "HTTP");
    private static ProtocolType FTP = new ProtocolType(Protocol.FTP, "FTP");
    private static ProtocolType DVD = new ProtocolType(Protocol.DVD, "DVD");
    private static ProtocolType RTP = new ProtocolType(Protocol.RTP, "RTP");
    private static ProtocolType RTSP = new ProtocolType(Protocol.RTSP, "RTSP");
    private static ProtocolType CDDA = new ProtocolType(Protocol.CDDA, "CDDA");
    private static ProtocolType VCD = new ProtocolType(Protocol.VCD, "VCD");
    private static ProtocolType JAR = new ProtocolType(Protocol.JAR, "JAR");
}
