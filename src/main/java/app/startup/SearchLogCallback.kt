package app.startup

import app.data.SearchHistoryDatabaseHolder
import c6.f0_2
import com.quavivo.poem.ui.model.AppDatabase
import com.quavivo.poem.ui.model.SearchHistory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchLogCallback(val log: SearchHistory) : Callback<f0_2> {
    /**
     * Retrofit calls this for any HTTP status, error codes included; only transport failures drop
     * the entry.
     */
    override fun onResponse(call: Call<f0_2>, response: Response<f0_2>) {
        (SearchHistoryDatabaseHolder.instance.getDatabase() as AppDatabase).searchHistoryDao().insert(log)
    }

    override fun onFailure(call: Call<f0_2>, t: Throwable) {
    }
}
