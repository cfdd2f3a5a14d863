/*
 * Posts an amount and a bank id to the /putForward/applyPutForward path through request, and
 * returns the awaited result as a UTSPromise of a JSON object.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.wrapUTSPromise

open class PutForwardApi {
    open fun applyPutForward(amount: Number, bankId: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/putForward/applyPutForward", _uO(
                "amount" to amount,
                "bankId" to bankId
            ), "POST");
        }
        );
    }
}
