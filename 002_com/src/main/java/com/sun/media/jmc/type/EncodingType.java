package com.sun.media.jmc.type;

/**
 * The EncodingType class represents the encoding of a media stream. There are 
 * several types of encoding included in the enumerated type Encoding of this 
 * class, like VORBIS, VP6, VP7, DIVX, XVID, MJPEG, PCM, etc.
 */
public class EncodingType extends MediaType {
    
    /**
     * Fixed at construction. It may still be null, since the constructor does not check it.
     */
    private final Encoding encoding;

    /**
     * Defines a set of known audio and video encoding types.
     */
    public static enum Encoding {
        // Audio Encodings
        PCM, VORBIS, ADPCM, IMA_ADPCM, IEEE_FLOAT, ALAW, MULAW, DRM, WMSP1,
        TRUESPEECH, GSM610, MNSAUDIO, MPEG1AUDIO, MPEG1LAYER3, MPEG4AUDIO,
        VOXWARE, ACELPnet, MSAUDIO1, WMAUDIO8, WMAUDIO9, WMAUDIO_LOSSLESS,
        MPEG2AUDIO, DVD_LPCM_AUDIO, DOLBY_AC2, DOLBY_AC3, DOLBY_AC3_SPDIF,
        DTS, SDDS, MIDI, AAC,

        // Video Encodings
        RAWVIDEO, THEORA, MPEG1VIDEO, MPEG2VIDEO, MSMPEG4, ISOMPEG4, WMSCREEN,
        WMSCREEN2, WMIMAGE, WMIMAGE2, WMVIDEO7, WMVIDEO8, WMVIDEO9, 
        WMVIDEO9ADV, VC1, THREEIVX, DIVX, DIVX5, H263, H264, INDEO2, INDEO3, 
        INDEO4, INDEO5, XVID, VP5, VP6, VP7, MJPEG,
        
        // Text Encodings
        ANSITEXT, UNICODETEXT,

        CUSTOM
    }

    /**
     * Constructs an EncodingType object with the specified encoding and 
     * description.
     * 
     * @param encoding type of the EncodingType class
     * @param description of the encoding
     */
    public EncodingType(Encoding encoding, String description) {
        super(description);
        this.encoding = encoding;
    }

    /**
     * Returns the type of encoding used.
     */
    public Encoding getEncoding() {
        return this.encoding;
    }

    /**
     * Returns information of the encoding type as a String object.
     */
    @Override
    public String toString() {
        // For example, VORBIS with description "Ogg" yields "encoding: VORBIS (Ogg)". A null
        // encoding or description prints as "null".
        return "encoding: " + this.encoding + " (" + this.description + ")";
    }
}
