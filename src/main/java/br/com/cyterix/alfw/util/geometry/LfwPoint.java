/*
 * Holds a mutable pair of X and Y coordinates of one Serializable type, with value equality over
 * both fields. Either field may be null, and hashCode and equals treat null as an ordinary value.
 */
package br.com.cyterix.alfw.util.geometry;

import java.io.Serializable;

public class LfwPoint<T_Coord extends Serializable> implements Serializable {
    private static final long serialVersionUID = 3895678239950378151L;

    private T_Coord m_x;

    private T_Coord m_y;

    public LfwPoint() {
    }

    public LfwPoint(T_Coord x, T_Coord y) {
        m_x = x;
        m_y = y;
    }

    public void setX(T_Coord x) {
        m_x = x;
    }

    public T_Coord getX() {
        return m_x;
    }

    public void setY(T_Coord y) {
        m_y = y;
    }

    public T_Coord getY() {
        return m_y;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null coordinate hashes as 0, which matches equals, where two nulls compare equal.
        result = prime * result + ((m_x == null) ? 0 : m_x.hashCode());
        result = prime * result + ((m_y == null) ? 0 : m_y.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // This is an exact class check, so an LfwPointDouble never equals a plain LfwPoint that
        // holds the same Doubles.
        if (getClass() != obj.getClass())
            return false;
        @SuppressWarnings("rawtypes")
        final LfwPoint other = (LfwPoint) obj;
        if (m_x == null) {
            if (other.m_x != null)
                return false;
        } else if (!m_x.equals(other.m_x))
            return false;
        if (m_y == null) {
            if (other.m_y != null)
                return false;
        } else if (!m_y.equals(other.m_y))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Unlike hashCode and equals, this throws NullPointerException when either coordinate is
        // null.
        return getX().toString() + " | " + getY().toString();
    }
}
