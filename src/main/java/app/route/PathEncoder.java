/*
 * Packs a route's node values into a BitArray as consecutive 12-bit fields, most significant bit
 * first. The first hop's to comes first, then each later hop's from and, when present, its to. The
 * first hop's from is never written.
 */
package app.route;

import java.util.List;

import com.google.zxing.common.BitArray;

public final class PathEncoder {
    private PathEncoder() {
    }

    /**
     * The route must be non-empty and its first hop must have a non-null to, or get(0) and
     * getValue throw. Example: with 3 hops and a last hop without to, n = 2*3-1 = 5, then 4,
     * giving 48 bits.
     */
    public static BitArray encode(List<Hop> route) {
        /**
         * 2n-1 or 2n-2 codes of 12 bits, depending on whether the last hop has an end node.
         */
        int n = (route.size() << 1) - 1;
        Hop tail = route.get(route.size() - 1);
        if (tail.getTo() == null) {
            --n;
        }
        BitArray bw = new BitArray(n * 12);
        int idx = 0;
        int ref = route.get(0).getTo().getValue();
        // Writes bit 11 down to bit 0, so value 5 becomes 000000000101; bits above 11 are dropped.
        for (int i = 11; i >= 0; --i, ++idx) {
            if (((1 << i) & ref) != 0) {
                bw.set(idx);
            }
        }
        for (int i = 1; i < route.size(); ++i) {
            Hop cur = route.get(i);
            ref = cur.getFrom().getValue();
            for (int j = 11; j >= 0; --j, ++idx) {
                if (((1 << j) & ref) != 0) {
                    bw.set(idx);
                }
            }
            if (cur.getTo() != null) {
                ref = cur.getTo().getValue();
                for (int j = 11; j >= 0; --j, ++idx) {
                    if (((1 << j) & ref) != 0) {
                        bw.set(idx);
                    }
                }
            }
        }
        return bw;
    }

}
