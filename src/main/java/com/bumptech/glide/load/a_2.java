package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.v_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ByteArrayPool;

/**
 * Helpers that ask each header parser in list order and return the first answer that is not -1 or
 * UNKNOWN.
 */
public final class a_2 {

    /**
     * Each parser gets its own stream over the descriptor, closed afterwards;
     * fileDescriptorRewinder.a() is called again after every attempt, even when the parser throws.
     */
    public static int a(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder fileDescriptorRewinder, final ByteArrayPool byteArrayPool) {
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) {
                InputStream is = null;
                try {
                    is = new v_2(
                            new FileInputStream(fileDescriptorRewinder.a().getFileDescriptor()), byteArrayPool);
                    return imageHeaderParser.b(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        try {
                            // A close failure is ignored so it cannot replace the parser's result
                            // or exception.
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    fileDescriptorRewinder.a();
                }
            }
        });
    }

    public static int b(List<ImageHeaderParser> list, InputStream is, final ByteArrayPool byteArrayPool) {
        // A null stream gives -1, the same as no parser answering.
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new v_2(is, byteArrayPool);
        }
        // reset() may fail if a parser reads more than 5 * 1024 * 1024 = 5,242,880 bytes past the
        // mark.
        is.mark(5 * 1024 * 1024);
        final InputStream finalIs = is;
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) {
                try {
                    try {
                        return parser.b(finalIs, byteArrayPool);
                    } finally {
                        // Reset after every parser, even on a throw, so the next parser and the
                        // caller start at the marked position.
                        finalIs.reset();
                    }
                } catch (Throwable thrown) {
                    // Checked exceptions such as an IOException from reset leave unwrapped through
                    // an interface method that declares none.
                    throw sneakyRethrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it
            private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                // The unchecked cast lets T be inferred as RuntimeException, so no throws clause
                // is needed; this line always throws.
                throw (T) thrown;
            }
        });
    }

    /**
     * An empty list gives -1.
     */
    private static int c(List<ImageHeaderParser> parsers, f_2 parser) {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            final int result = parser.a(imageHeaderParser);
            if (result != -1) {
                return result;
            }
        }

        return -1;
    }

    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> parsers,
                                                final ParcelFileDescriptorRewinder fileDescriptorRewinder,
                                                final ByteArrayPool byteArrayPool) {
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) {
                InputStream is = null;
                try {
                    is = new v_2(
                            new FileInputStream(fileDescriptorRewinder.a().getFileDescriptor()), byteArrayPool);
                    return parser.c(is);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    fileDescriptorRewinder.a();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType e(
            List<ImageHeaderParser> parsers, InputStream is, final ByteArrayPool byteArrayPool) {
        // A null stream gives UNKNOWN without consulting any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new v_2(is, byteArrayPool);
        }
        // Same 5,242,880-byte mark limit as the orientation path; every parser is reset to this
        // mark.
        is.mark(5 * 1024 * 1024);
        final InputStream finalIs = is;
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) {
                try {
                    try {
                        return parser.c(finalIs);
                    } finally {
                        finalIs.reset();
                    }
                } catch (Throwable thrown) {
                    throw sneakyRethrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it
            private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) {
        // A null buffer gives UNKNOWN; the same buffer object is handed to every parser in turn.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) {
                return parser.a(byteBuffer);
            }
        });
    }

    /**
     * An empty list gives UNKNOWN.
     */
    private static ImageHeaderParser.ImageType g(List<ImageHeaderParser> parsers, g_2 parser) {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            final ImageHeaderParser.ImageType type = parser.a(imageHeaderParser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    private interface f_2 {
        int a(ImageHeaderParser parser);
    }


    private interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser);
    }
}
