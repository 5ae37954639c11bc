package app.dao.creation

import com.quavivo.poem.data.YunShu

/** Other names the editor and analysis panels use for these classes. */
typealias Shu = YunShu
typealias BaseFragment<T> = ViewBindingFragment<T>
typealias PlayerObserver = DictObserver
typealias AssociationItemClickListener = ClickActionListener
typealias HistoryAuthorClickListener = ClickActionListener
