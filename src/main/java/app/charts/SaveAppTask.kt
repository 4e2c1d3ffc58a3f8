/*
 * Saves the current item's color, which must be non-null; database.p runs only after save returns,
 * database.l always.
 */
package app.charts

import app.usage.ColorDao

fun saveApp(owner: ColorViewHolder) {
    val adapter = owner.s as ColorAdapter
    val dao = adapter.historyDatabase.colorDao()
    val appModel = owner.currentItem().color!!
    val database = dao.database
    database.c()
    try {
        ColorDao.save(dao, appModel)
        database.p()
    } finally {
        database.l()
    }
}
