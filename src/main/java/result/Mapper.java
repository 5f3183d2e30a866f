/*
 * Single-method callback that maps an input of type E to any object.
 */
package result;

public interface Mapper<E> {
    Object apply(E input);
}
