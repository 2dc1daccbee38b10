/*
 * Keeps transcoders in registration order and answers lookups by resource class and wanted class.
 * If the wanted class is already a supertype of the resource class, the shared UnitTranscoder is
 * used without checking the list. Otherwise the first registered entry that handles the pair wins.
 * Every method is synchronized on the registry, so registration and lookups may come from
 * different threads.
 */
package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

    private final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
            @NonNull Class<Z> resourceClass,
            @NonNull Class<R> transcodeClass
    ) {
        // The resource already is of the requested type, so it is passed through unchanged.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            // Example: asking for Bitmap to Object returns the unit transcoder, since Object is
            // assignable from Bitmap.
            return (ResourceTranscoder<Z, R>) UnitTranscoder.getInstance();
        }
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.handles(resourceClass, transcodeClass)) {
                @SuppressWarnings("unchecked")
                final ResourceTranscoder<Z, R> transcoder = (ResourceTranscoder<Z, R>) entry.transcoder;
                return transcoder;
            }
        }
        // Reached only when neither the unit case nor any entry matches, so this method never
        // returns null.
        throw new IllegalArgumentException("No transcoder registered"
                + " to transcode from " + resourceClass
                + " to " + transcodeClass);
    }

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            @NonNull Class<Z> resourceClass,
            @NonNull Class<R> transcodeClass
    ) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.handles(resourceClass, transcodeClass)) {
                // Adds the same requested class once per matching entry, so two matching
                // registrations give a list of two equal items. An empty list means there is no
                // route.
                transcodeClasses.add(transcodeClass);
            }
        }
        return transcodeClasses;
    }

    public synchronized <Z, R> void register(
            @NonNull Class<Z> resourceClass,
            @NonNull Class<R> transcodeClass,
            @NonNull ResourceTranscoder<Z, R> resourceTranscoder
    ) {
        transcoders.add(new TranscoderEntry<>(resourceClass, transcodeClass, resourceTranscoder));
    }

    private static final class TranscoderEntry<Z, R> {
        private final Class<Z> sourceClass;
        private final Class<R> resultClass;
        final ResourceTranscoder<Z, R> transcoder;

        TranscoderEntry(
                @NonNull Class<Z> sourceClass,
                @NonNull Class<R> resultClass,
                @NonNull ResourceTranscoder<Z, R> transcoder
        ) {
            this.sourceClass = sourceClass;
            this.resultClass = resultClass;
            this.transcoder = transcoder;
        }

        public boolean handles(
                @NonNull Class<?> resourceClass,
                @NonNull Class<?> transcodeClass
        ) {
            // Example: an entry for Drawable to byte[] handles BitmapDrawable to byte[], because
            // Drawable is assignable from BitmapDrawable and byte[] is assignable from byte[].
            return sourceClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(resultClass);
        }
    }

}
