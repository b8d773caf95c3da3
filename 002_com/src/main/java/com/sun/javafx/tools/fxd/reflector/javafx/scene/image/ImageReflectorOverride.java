/*
 * Extends the Image reflector so an image given only by url can be loaded apart from object
 * creation. When the platform check passes, a post-processor registered in DelayedValuePool
 * replaces the url attribute of a single-attribute Image element with a started delayed load.
 * Later, create turns that load into an Image, or returns a delayed wrapper if the load has not
 * finished. Images with other attributes take the ordinary fill path and open the url stream
 * directly.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.image;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.scene.fxd.MutableFXDObjectElement;
import com.sun.javafx.tools.fxd.loader.CreationContext;
import com.sun.javafx.tools.fxd.loader.misc.FXDLogger;
import com.sun.javafx.tools.fxd.loader.misc.LoaderPlatformUtils;
import com.sun.javafx.tools.fxd.pool.DelayedValue;
import com.sun.javafx.tools.fxd.pool.DelayedValuePool;
import com.sun.javafx.tools.fxd.pool.ObjectPostProcessor;

import java.io.InputStream;

import javafx.scene.image.Image;

public final class ImageReflectorOverride extends ImageReflector {

    public ImageReflectorOverride() throws ClassNotFoundException {
        super();
    }

    private final static String URL_PROP = "url"; // NOI18N

    static {
        // Registration happens once per class load and only if the platform check passes;
        // otherwise every Image takes the ordinary path in create.
        if (LoaderPlatformUtils.isSupported(1)) {
            DelayedValuePool.registerPostProcessor("Image", new ObjectPostProcessor() { // NOI18N
                public void processValues(DelayedValuePool pool, final FXDContainer container, MutableFXDObjectElement fxdObj) {
                    // Only an element whose sole attribute is url gets a delayed load. For
                    // example, url plus width gives two attributes, and that element is left
                    // alone.
                    if (fxdObj.getAttrNum() == 1) {
                        final String url = (String)fxdObj.getAttrValue(URL_PROP);
                        if (url != null) {
                            DelayedValuePool.DelayedValueImpl dv = new DelayedValuePool.DelayedValueImpl() {
                                public final Object invoke() throws Exception {
                                    // Runs when the pool invokes it: opens the url through the
                                    // element's container and builds a platform image, not yet a
                                    // JavaFX Image.
                                    return LoaderPlatformUtils.createPlatformImage(container.open(url));
                                }

                                public Object getSource() {
                                    return url;
                                }
                            };
                            pool.start(dv);
                            // Replaces the string url with the delayed value, which create detects
                            // by its type.
                            fxdObj.setAttrValue(URL_PROP, dv);
                        }
                    }
                }
            });
        }
    }

    @Override
    public Object create(final FXDObjectElement fxdObj, CreationContext context) {
        Image fxImg = null;
        try {
            Object val = fxdObj.getAttrValue(URL_PROP);
            // Set only by the post-processor above; a plain string url falls to the else branch.
            if (val instanceof DelayedValue) {
                DelayedValue dv = (DelayedValue)val;
                if (dv.isReady()) {
                    // The load is done, so the platform image is wrapped as a JavaFX Image with
                    // the url as its source.
                    fxImg = LoaderPlatformUtils.createFXImage(dv.getValue(), (String)dv.getSource());
                } else {
                    final DelayedValue dvf = dv;
                    // Returned in place of an Image. Its getValue builds the Image once from the
                    // finished load and caches it, under the same lock as isReady.
                    return new DelayedValue() {
                        private Image m_image;
                        public synchronized boolean isReady() {
                            return dvf.isReady();
                        }

                        public synchronized Object getValue() throws Throwable {
                            if (m_image == null) {
                                m_image = LoaderPlatformUtils.createFXImage(dvf.getValue(), (String)dvf.getSource());
                            }
                            return m_image;
                        }

                        public Object getSource() {
                            return null;
                        }
                    };
                }
            } else {
                // Ordinary path: all attributes are filled first, so the url read back reflects
                // the element.
                fxImg = (Image) initObject();
                fillAttributes(fxImg, fxdObj, context);
                String url = fxImg.get$url();
                // A null or empty url sets no source stream.
                if (url != null && url.length() > 0) {
                    InputStream is = context.getCurrentContainer().open(url);
                    fxImg.set$impl_source(is);
                }
                completeObject(fxImg);
            }
            return fxImg;
        } catch (Throwable th) {
            FXDLogger.error("Image creation failed!", th); // NOI18N
            // The cause is logged above; the thrown exception carries only its message.
            throw new RuntimeException("Image creation failed: " + th.getMessage());
        }
    }

    @Override
    public FXObject duplicate(FXObject original, CreationContext context) {
        // An image with background loading is copied through the base class; otherwise the copy
        // shares the same instance.
        boolean bckIn = ((Image)original).get$backgroundLoading();
        return (bckIn) ? super.duplicate(original, context) : original;
    }

}
