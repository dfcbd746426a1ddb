/*
 * Holds a generic single-method callback that hands a result of type T to its receiver.
 */
package network.diagnose;

public class SonarCallbacks {

    public interface SonarCallback<T> {
        /**
         * @param data 回调结果
         */
        void onResult(final T data);
    }
}
