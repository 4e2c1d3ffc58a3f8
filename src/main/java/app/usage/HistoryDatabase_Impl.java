package app.usage;

/** The class Room's builder instantiates for HistoryDatabase (it looks it up by this name). */
public final class HistoryDatabase_Impl extends HistoryDatabase {
}
