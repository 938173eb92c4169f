/*
 * Supplies one value derived from a stored AdResponse, with the branch chosen by an id fixed at
 * construction. Ids 0 to 16 hand the response to different static helpers on AdObjectImpl,
 * AdRequest, AdResponse and AdResponseAdProcessCallback and return their result as is; the
 * remaining ids return labeled text built from the response.
 */
package unnamed;

import io.bidmachine.AdObjectImpl;
import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;

public final class ResponseSupplier implements Callback2 {
    public final int id;
    public final AdResponse response;

    public ResponseSupplier(int i, AdResponse adResponse) {
        this.id = i;
        this.response = adResponse;
    }

    @Override
    public final Object get() {
        // Both fields are final, so repeated get calls on one instance take the same branch each
        // time.
        switch (this.id) {
            case 0:
                return AdObjectImpl.ZoKY0NdEup(this.response);
            case 1:
                return AdRequest.PPnNSF566joe4nbcJn81SGe9Fo0ZH(this.response);
            case 2:
                return AdResponse.RibJOmfXZOv1zDUST1rH54YoLW(this.response);
            case 3:
                return AdResponse.Gk2EdeLYnGxutyGry(this.response);
            case 4:
                return AdResponse.kwX69ytAGwH79FDth(this.response);
            case 5:
                return AdResponse.wkvf4uNdR3XuX810IN7(this.response);
            case 6:
                return AdResponse.yBZ73TvhqdUaeycwCKVNT(this.response);
            case 7:
                return AdResponse.ZoKY0NdEup(this.response);
            case 8:
                return AdResponseAdProcessCallback.wkvf4uNdR3XuX810IN7(this.response);
            case 9:
                return AdResponseAdProcessCallback.S8geHEk3dTpZhxzsqAhMN(this.response);
            case 10:
                return AdResponseAdProcessCallback.kwX69ytAGwH79FDth(this.response);
            case 11:
                return AdResponseAdProcessCallback.MoY9tRQvFJDrxMwb1533Q(this.response);
            case 12:
                return AdResponseAdProcessCallback.ZoKY0NdEup(this.response);
            case 13:
                return AdResponseAdProcessCallback.K4VOZr01LaxpKGbp(this.response);
            case 14:
                return AdResponseAdProcessCallback.I8pqHqZ79QUwQRMTiwr087R6R4ZG(this.response);
            case 15:
                return AdResponseAdProcessCallback.RibJOmfXZOv1zDUST1rH54YoLW(this.response);
            case 16:
                return AdResponseAdProcessCallback.M6KqsINAsr9AoI(this.response);
            case 17:
                // String.format renders the response through %s, e.g. a response printing as R
                // gives "remove - R", and a null response gives "remove - null".
                return String.format("remove - %s", this.response);
            case 18:
                return String.format("store - %s", this.response);
            // Any id outside 0 to 18, negatives included, lands here and yields the "receive - "
            // text.
            default:
                return String.format("receive - %s", this.response);
        }
    }
}
