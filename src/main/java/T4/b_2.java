package T4;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import org.maplibre.android.maps.renderer.glsurfaceview.MapLibreGLSurfaceView;

/**
 * Alias of MapLibreGLSurfaceView: h, i and j are its EGL config chooser, context factory and
 * window surface factory, kept as the setters set them.
 */
public class b_2 extends MapLibreGLSurfaceView {
    public GLSurfaceView.EGLConfigChooser h;
    public GLSurfaceView.EGLContextFactory i;
    public GLSurfaceView.EGLWindowSurfaceFactory j;

    public b_2(Context context) {
        super(context);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEGLConfigChooser(GLSurfaceView.EGLConfigChooser configChooser) {
        super.setEGLConfigChooser(configChooser);
        h = configChooser;
    }

    @Override
    public void setEGLContextFactory(GLSurfaceView.EGLContextFactory factory) {
        super.setEGLContextFactory(factory);
        i = factory;
    }

    @Override
    public void setEGLWindowSurfaceFactory(GLSurfaceView.EGLWindowSurfaceFactory factory) {
        super.setEGLWindowSurfaceFactory(factory);
        j = factory;
    }
}
