// Stand-in helper for the com.github.easyview rounded views (the library is not served).
package com.github.easyview;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/** Clips a view's drawing (background included) to a rectangle with per-corner radii in px. */
final class Corners {
    private float[] radii;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    void set(View view, float tl, float tr, float br, float bl) {
        radii = new float[]{tl, tl, tr, tr, br, br, bl, bl};
        // a ViewGroup without background skips draw(Canvas) unless told it draws
        view.setWillNotDraw(false);
        view.invalidate();
    }

    /** Call before super.draw; restore the returned save count afterwards. */
    int clip(View view, Canvas canvas) {
        int count = canvas.save();
        if (radii != null) {
            path.reset();
            rect.set(0, 0, view.getWidth(), view.getHeight());
            path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.clipPath(path);
        }
        return count;
    }
}
