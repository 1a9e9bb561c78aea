/*
 * Memberless interface whose only content is its two annotations.
 */
package app.hash;

@app.compat.TypeMarker
@app.annotation.TypeTag
public interface HashMarker {
}
