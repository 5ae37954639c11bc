/*
 * Holds three x/y float pairs, each 0 until assigned, on a BaseShapeState built with 0.
 */
package app.ui.bottombar;

import shape.BaseShapeState;

public class PathPointState extends BaseShapeState implements Cloneable {
    public float x1;
    public float y1;

    public float x2;
    public float y2;
    public float x3;
    public float y3;
    protected PathPointState() {
        super(0);
    }

}
