/*
 * Outcome of one diagnostic tool, tagged with its SonarType. The constructor used decides success:
 * the data constructor marks a success and leaves error null, and the exception constructor marks
 * a failure and leaves data null. success and type are final, while error and data stay public and
 * writable.
 */
package network.diagnose;

import com.tencent.qcloud.network.sonar.SonarType;

public class SonarResult<T> {
    public final boolean success;
    public final SonarType type;
    public Exception error;
    public T data;

    /**
     * @param type 工具类型
     * @param data 结果数据
     */
    public SonarResult(final SonarType type, final T data) {
        this.type = type;
        this.success = true;
        this.data = data;
    }

    /**
     * @param type 工具类型
     * @param e    异常
     */
    public SonarResult(final SonarType type, final Exception e) {
        this.type = type;
        this.success = false;
        this.error = e;
    }

    public Exception getError() {
        return error;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public SonarType getType() {
        return type;
    }
}
