// Stand-in for Clipper's Point (de.lighti.clipper): only the long-coordinate point the code builds.
package de.lighti.clipper;

public abstract class Point<T extends Number & Comparable<T>> {
    protected T x;
    protected T y;

    protected Point(T x, T y) {
        this.x = x;
        this.y = y;
    }

    public T getX() {
        return x;
    }

    public T getY() {
        return y;
    }

    public static class LongPoint extends Point<Long> {
        public LongPoint(long x, long y) {
            super(x, y);
        }
    }
}
