/*
 * Tries a list of image header parsers in order on one stream and returns the first definite
 * answer. For a, that answer is an orientation other than -1; for b, it is an ImageType other than
 * UNKNOWN. Both methods mark the stream once and reset it after every parser, so each parser
 * starts from the same position. A stream without mark support is first wrapped in p_2 with the
 * byte array pool, and a null stream returns the no-answer value at once.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import y2.p_2;

/**
 * Runs each {@link ImageHeaderParser} against a {@link java.io.InputStream}, wrapping
 * the stream when it does not support mark and reset.
 */
 public final class d_2 {

    // Returns the first orientation a parser reports, or -1 if none does
    public static int a(List<ImageHeaderParser> parsers, InputStream is, s2.b_2 byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }

        if (!is.markSupported()) {
            is = new p_2(is, byteArrayPool);
        }

        // The limit of 5242880 bytes (5 MiB) bounds how far any one parser may read while a later
        // reset still works.
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation;
            try {
                orientation = parser.b(is, byteArrayPool);
            } finally {
                // Reset sits in finally so the stream is rewound even when a parser throws, before
                // the IOException propagates.
                is.reset();
            }

            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, InputStream is, s2.b_2 byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new p_2(is, byteArrayPool);
        }

        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.c(is);
            } finally {
                is.reset();
            }

            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
