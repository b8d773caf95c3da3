/*
 * Pairs an Encoding constant with the free-text description kept by MediaType. Encoding is a
 * hand-built enumeration of sixty-two constants, each built with its name and an ordinal equal to
 * its position in All. values() hands out a clone of All and valueOf scans it linearly, returning
 * null when nothing matches.
 */
package com.sun.media.jmc.type;

public class EncodingType extends MediaType {
    /**
     * Final and set once in the constructor; null is not rejected, so getEncoding may return null.
     */
    private final Encoding encoding;

    public EncodingType(Encoding encoding, String description) {
        super(description);
        this.encoding = encoding;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    @Override
    public String toString() {
        // MediaType has no toString override, so this returns Object's class name and hash code
        // rather than the description.
        return super.toString();
    }

    public static final class Encoding extends com.sun.tools.linker.runtime.Enum<Encoding> {

        /**
         * Each constant passes its own name and an ordinal; the ordinals run 0 to 61 without gaps
         * and match each constant's index in All.
         */
        public static Encoding PCM = new Encoding("PCM", 0);
        public static Encoding VORBIS = new Encoding("VORBIS", 1);
        public static Encoding ADPCM = new Encoding("ADPCM", 2);
        public static Encoding IMA_ADPCM = new Encoding("IMA_ADPCM", 3);
        public static Encoding IEEE_FLOAT = new Encoding("IEEE_FLOAT", 4);
        public static Encoding ALAW = new Encoding("ALAW", 5);
        public static Encoding MULAW = new Encoding("MULAW", 6);
        public static Encoding DRM = new Encoding("DRM", 7);
        public static Encoding WMSP1 = new Encoding("WMSP1", 8);
        public static Encoding TRUESPEECH = new Encoding("TRUESPEECH", 9);
        public static Encoding GSM610 = new Encoding("GSM610", 10);
        public static Encoding MNSAUDIO = new Encoding("MNSAUDIO", 11);
        public static Encoding MPEG1AUDIO = new Encoding("MPEG1AUDIO", 12);
        public static Encoding MPEG1LAYER3 = new Encoding("MPEG1LAYER3", 13);
        public static Encoding MPEG4AUDIO = new Encoding("MPEG4AUDIO", 14);
        public static Encoding VOXWARE = new Encoding("VOXWARE", 15);
        /**
         * The only mixed-case name here; since valueOf compares with String.equals, callers must
         * pass exactly ACELPnet, not an upper-cased form.
         */
        public static Encoding ACELPnet = new Encoding("ACELPnet", 16);
        public static Encoding MSAUDIO1 = new Encoding("MSAUDIO1", 17);
        public static Encoding WMAUDIO8 = new Encoding("WMAUDIO8", 18);
        public static Encoding WMAUDIO9 = new Encoding("WMAUDIO9", 19);
        public static Encoding WMAUDIO_LOSSLESS = new Encoding("WMAUDIO_LOSSLESS", 20);
        public static Encoding MPEG2AUDIO = new Encoding("MPEG2AUDIO", 21);
        public static Encoding DVD_LPCM_AUDIO = new Encoding("DVD_LPCM_AUDIO", 22);
        public static Encoding DOLBY_AC2 = new Encoding("DOLBY_AC2", 23);
        public static Encoding DOLBY_AC3 = new Encoding("DOLBY_AC3", 24);
        public static Encoding DOLBY_AC3_SPDIF = new Encoding("DOLBY_AC3_SPDIF", 25);
        public static Encoding DTS = new Encoding("DTS", 26);
        public static Encoding SDDS = new Encoding("SDDS", 27);
        public static Encoding MIDI = new Encoding("MIDI", 28);
        public static Encoding AAC = new Encoding("AAC", 29);
        public static Encoding RAWVIDEO = new Encoding("RAWVIDEO", 30);
        public static Encoding THEORA = new Encoding("THEORA", 31);
        public static Encoding MPEG1VIDEO = new Encoding("MPEG1VIDEO", 32);
        public static Encoding MPEG2VIDEO = new Encoding("MPEG2VIDEO", 33);
        public static Encoding MSMPEG4 = new Encoding("MSMPEG4", 34);
        public static Encoding ISOMPEG4 = new Encoding("ISOMPEG4", 35);
        public static Encoding WMSCREEN = new Encoding("WMSCREEN", 36);
        public static Encoding WMSCREEN2 = new Encoding("WMSCREEN2", 37);
        public static Encoding WMIMAGE = new Encoding("WMIMAGE", 38);
        public static Encoding WMIMAGE2 = new Encoding("WMIMAGE2", 39);
        public static Encoding WMVIDEO7 = new Encoding("WMVIDEO7", 40);
        public static Encoding WMVIDEO8 = new Encoding("WMVIDEO8", 41);
        public static Encoding WMVIDEO9 = new Encoding("WMVIDEO9", 42);
        public static Encoding WMVIDEO9ADV = new Encoding("WMVIDEO9ADV", 43);
        public static Encoding VC1 = new Encoding("VC1", 44);
        public static Encoding THREEIVX = new Encoding("THREEIVX", 45);
        public static Encoding DIVX = new Encoding("DIVX", 46);
        public static Encoding DIVX5 = new Encoding("DIVX5", 47);
        public static Encoding H263 = new Encoding("H263", 48);
        public static Encoding H264 = new Encoding("H264", 49);
        public static Encoding INDEO2 = new Encoding("INDEO2", 50);
        public static Encoding INDEO3 = new Encoding("INDEO3", 51);
        public static Encoding INDEO4 = new Encoding("INDEO4", 52);
        public static Encoding INDEO5 = new Encoding("INDEO5", 53);
        public static Encoding XVID = new Encoding("XVID", 54);
        public static Encoding VP5 = new Encoding("VP5", 55);
        public static Encoding VP6 = new Encoding("VP6", 56);
        public static Encoding VP7 = new Encoding("VP7", 57);
        public static Encoding MJPEG = new Encoding("MJPEG", 58);
        public static Encoding ANSITEXT = new Encoding("ANSITEXT", 59);
        public static Encoding UNICODETEXT = new Encoding("UNICODETEXT", 60);
        /**
         * CUSTOM carries the highest ordinal, 61, and sits last in All; a constant inserted before
         * it would need every later ordinal shifted to keep ordinal and index equal.
         */
        public static Encoding CUSTOM = new Encoding("CUSTOM", 61);
        /**
         * Must follow all constant declarations: static initialisers run top to bottom, so an
         * earlier All would capture nulls. Its order, ten per row, mirrors the ordinals, so All[i]
         * has ordinal i; H264, for example, ends the fifth row at index 49.
         */
        private static Encoding[] All = {
            PCM, VORBIS, ADPCM, IMA_ADPCM, IEEE_FLOAT, ALAW, MULAW, DRM, WMSP1, TRUESPEECH,
            GSM610, MNSAUDIO, MPEG1AUDIO, MPEG1LAYER3, MPEG4AUDIO, VOXWARE, ACELPnet, MSAUDIO1, WMAUDIO8, WMAUDIO9,
            WMAUDIO_LOSSLESS, MPEG2AUDIO, DVD_LPCM_AUDIO, DOLBY_AC2, DOLBY_AC3, DOLBY_AC3_SPDIF, DTS, SDDS, MIDI, AAC,
            RAWVIDEO, THEORA, MPEG1VIDEO, MPEG2VIDEO, MSMPEG4, ISOMPEG4, WMSCREEN, WMSCREEN2, WMIMAGE, WMIMAGE2,
            WMVIDEO7, WMVIDEO8, WMVIDEO9, WMVIDEO9ADV, VC1, THREEIVX, DIVX, DIVX5, H263, H264,
            INDEO2, INDEO3, INDEO4, INDEO5, XVID, VP5, VP6, VP7, MJPEG, ANSITEXT,
            UNICODETEXT, CUSTOM
        };
        static Class classType;

        /**
         * Private, so no constants beyond the sixty-two declared here can be made outside this
         * class.
         */
        private Encoding(String name, int ordinal) {
            super(name, ordinal);
        }

        /**
         * Clones on every call so callers cannot overwrite entries of the shared All array; each
         * call allocates a new 62-element array.
         */
        public static Encoding[] values() {
            return All.clone();
        }

        // Returns null when no constant has the given name
        public static Encoding valueOf(String name) {
            // Linear scan over all 62 entries in ordinal order, comparing each constant's
            // toString() with name; a constant is found only on an exact, case-sensitive match,
            // and a null name matches nothing.
            for (Encoding value : All) {
                if (value.toString().equals(name)) {
                    return value;
                }
            }
            return null;
        }
    }
}
