/*
 * Saves the given search entry to the local history database once its Retrofit request returns a
 * response; a request that fails stores nothing.
 */
package app.startup

import app.data.SearchHistoryDatabaseHolder
import okhttp3.ResponseBody
import com.quavivo.poem.ui.model.AppDatabase
import com.quavivo.poem.ui.model.SearchHistory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchLogCallback(val log: SearchHistory) : Callback<ResponseBody> {
    /**
     * Retrofit calls this for error status codes too.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        (SearchHistoryDatabaseHolder.getDatabase() as AppDatabase).searchHistoryDao().insert(log)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    }
}
