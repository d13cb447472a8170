/*
 * Specialises the point to Double coordinates and adds in-place clamping to a rectangle.
 */
package br.com.cyterix.alfw.util.geometry;

public class LfwPointDouble extends LfwPoint<Double> {
    private static final long serialVersionUID = 7972741285738032477L;

    public LfwPointDouble() {
    }

    public LfwPointDouble(Double x, Double y) {
        super(x, y);
    }

    public LfwPointDouble(float x, float y) {
        super(Double.valueOf(x), Double.valueOf(y));
    }

    /**
     * Clamps each axis to the range from min to max. For example, an X of 12 with bounds 0 and 10
     * becomes 10. If min exceeds max, max wins.
     */
    public void imporLimites(LfwPointDouble ptMin, LfwPointDouble ptMax) {
        setX(Math.min(ptMax.getX().doubleValue(), Math.max(ptMin.getX().doubleValue(), this.getX().doubleValue())));
        setY(Math.min(ptMax.getY().doubleValue(), Math.max(ptMin.getY().doubleValue(), this.getY().doubleValue())));
    }
}
