/*
 * Saves every color from the adapter through the color DAO; database.p runs only if saveAll
 * returns, database.l always.
 */
package app.charts

import app.usage.ColorDao

fun saveAllApps(owner: ColorViewHolder) {
    val adapter = owner.s as ColorAdapter
    val dao = adapter.historyDatabase.colorDao()
    val apps = (owner.s as ColorAdapter).allColors()
    val database = dao.database
    database.c()
    try {
        ColorDao.saveAll(dao, apps)
        database.p()
    } finally {
        database.l()
    }
}
