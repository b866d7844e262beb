/*
 * Declares only a nested callback interface that receives an id string.
 */
package ms.bz.bd.c.identity;

public interface IdProvider {
    interface IdResultCallback {
        void onResult(String id);
    }
}
