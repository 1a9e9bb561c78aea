/*
 * Final class extending DensityUtil with no members of its own; its private constructor blocks
 * outside instantiation.
 */
package collections;

@meta.ClassMetadata(
        mv = {1, 6, 0},
        k = 4,
        d1 = {"kotlin/collections/GroupingKt__GroupingJVMKt", "kotlin/collections/GroupingKt__GroupingKt"},
        xi = 49
)
public final class GroupingKt extends DensityUtil {
    private GroupingKt() {
    }
}
