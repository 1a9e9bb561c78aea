/*
 * A final subclass of GroupingBase that cannot be instantiated and adds no members of its own.
 */
package app.collections;

@kotlin.Metadata(d1 = {"kotlin/collections/GroupingKt__GroupingJVMKt", "kotlin/collections/GroupingKt__GroupingKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class GroupingKt extends GroupingBase {
    private GroupingKt() {
    }
}
