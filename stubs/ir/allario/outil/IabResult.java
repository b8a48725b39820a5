// Stand-in for Myket's in-app billing result (see IabHelper): a response code and its message.
package ir.allario.outil;

public class IabResult {
    int mResponse;
    String mMessage;

    /**
     * The message is kept as given. The real result appends the response description.
     */
    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public boolean isSuccess() {
        return mResponse == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    public String toString() {
        return "IabResult: " + mMessage + " (response: " + mResponse + ")";
    }
}
