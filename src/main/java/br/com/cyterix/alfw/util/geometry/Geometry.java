package br.com.cyterix.alfw.util.geometry;

public class Geometry {

    /**
     * Foot of the perpendicular from otherPoint onto the line, or null when it falls outside the
     * segment's bounds.
     */
    public static LfwPointDouble closestPoint(LfwPointDouble linePt1, LfwPointDouble linePt2, LfwPointDouble otherPoint) {
        double m = (linePt2.getY().doubleValue() - linePt1.getY().doubleValue())
                / (linePt2.getX().doubleValue() - linePt1.getX().doubleValue());
        double b = -1.0D / m;
        double x = (otherPoint.getY().doubleValue() - otherPoint.getX().doubleValue() * b
                - linePt1.getY().doubleValue() + linePt1.getX().doubleValue() * m) / (m - b);
        double y = linePt1.getY().doubleValue() - m * (linePt1.getX().doubleValue() - x);
        // A horizontal or vertical segment has no finite perpendicular slope; its foot is direct.
        if (m == 0) {
            x = otherPoint.getX().doubleValue();
            y = linePt1.getY().doubleValue();
        } else if (Double.isInfinite(m)) {
            x = linePt1.getX().doubleValue();
            y = otherPoint.getY().doubleValue();
        }
        // Bounds are inclusive, so a foot on an endpoint's X or Y (or a flat segment's) passes.
        if (x >= Math.min(linePt1.getX().doubleValue(), linePt2.getX().doubleValue()))
            if (x <= Math.max(linePt1.getX().doubleValue(), linePt2.getX().doubleValue()))
                if (y >= Math.min(linePt1.getY().doubleValue(), linePt2.getY().doubleValue()))
                    if (y <= Math.max(linePt1.getY().doubleValue(), linePt2.getY().doubleValue()))
                        return new LfwPointDouble(Double.valueOf(x), Double.valueOf(y));

        return null;
    }
}
