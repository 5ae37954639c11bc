/*
 * Runs fixed SQL reads against the Authors, Works and Quotes tables and turns each result into
 * Authors, Works or Quotes objects, a list of ids, or an int count. Each method follows the same
 * order: take a pooled statement from RoomSQLiteQuery.acquire, bind each ? by position, run Room's
 * transaction check, open the cursor, resolve column indexes by name, map the rows, then close the
 * cursor and release the statement. Single-row lookups return null when nothing matches, list
 * searches return an empty list, and counts return 0. The only state the methods share is the
 * database reference.
 */
package app.data;

import android.database.Cursor;

import com.quavivo.poem.ui.common.Authors;
import com.quavivo.poem.ui.common.Quotes;
import com.quavivo.poem.ui.common.Works;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Read-only queries over the Authors, Works and Quotes tables. Every method runs one statement and
 * builds plain objects from the whole result. It closes the cursor in a finally block, so no
 * Cursor outlives the call that opened it.
 */
public final class WorkDaoImpl implements WorkDao {
    /**
     * Set once in the constructor and shared by every query. The constructor does not check for
     * null, so a null here only fails when the first query calls assertNotSuspendingTransaction()
     * on it.
     */
    public final RoomDatabase database;

    /**
     * Only keeps the database reference; no statement is prepared and no table is touched until a
     * query method runs, so a missing table or column shows up at the first call that reads it,
     * not here.
     */
    public WorkDaoImpl(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
    }

    /**
     * Returns the single author whose name or name_tr equals the argument exactly; this uses =,
     * not LIKE, so no wildcards apply. It returns null when nothing matches. If several rows
     * match, LIMIT 1 with no ORDER BY leaves the choice of row to the database.
     */
    @Override
    public Authors findAuthorByName(String name) {
        // The count passed with the SQL is 2, one for each ? placeholder. Both placeholders get
        // the same value, so one string searches both columns.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("select * from Authors where name = ? or name_tr = ? limit 1", 2);
        // A null name takes the other branch, so bindString is never handed null. Positions 1 and 2
        // use the same test, which keeps both bindings in step.
        if (name == null) {
            // Binding NULL turns the test into name = NULL or name_tr = NULL, which SQL never
            // treats as true, so a null argument always ends in the null return below; it does not
            // find authors whose name is NULL.
            queryStatement.bindNull(1);
        } else {
            queryStatement.bindString(1, name);
        }
        if (name == null) {
            queryStatement.bindNull(2);
        } else {
            queryStatement.bindString(2, name);
        }
        // Room's check runs before any cursor opens: when the calling thread carries a
        // suspending-transaction context but is not inside that transaction, it throws
        // IllegalStateException and no query runs. Every method in this class makes the same check
        // at the same point, after binding and before DBUtil.query.
        this.database.assertNotSuspendingTransaction();
        // Every placeholder is bound before this call, which takes the finished statement. Binding
        // after it would not affect this query.
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            // Declared without a value and assigned on both branches of the if below, so the
            // compiler proves it is set before the return whichever branch runs.
            Authors _result;
            // Each index comes from a column name, not a position. The reads below therefore do
            // not depend on the column order that select * produces. The indexes are resolved
            // once, before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
            // result. Because these lookups come before moveToFirst, a renamed or dropped Authors
            // column makes this method fail on every call, even for a name that matches no author.
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_year");
            int _cursorIndexOfDeathYear = CursorUtil.getColumnIndexOrThrow(_cursor, "death_year");
            int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
            int _cursorIndexOfWorksShiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_shi_count");
            int _cursorIndexOfWorksCiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_ci_count");
            int _cursorIndexOfWorksWenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_wen_count");
            int _cursorIndexOfWorksQuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_qu_count");
            int _cursorIndexOfWorksFuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_fu_count");
            int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            // An empty result leaves moveToFirst false, and the method returns null instead of
            // throwing. Callers must check for null.
            if (_cursor.moveToFirst()) {
                // getInt has no null check here, so a NULL id reads back as 0, because Android's
                // SQLite cursor returns 0 for NULL from its numeric getters.
                int id = _cursor.getInt(_cursorIndexOfId);
                // Named name2 because Java forbids a local variable with the same name as the
                // parameter name in the same method.
                String name2 = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String intro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
                // The int columns are read with no isNull test. Only the String columns turn SQL
                // NULL into Java null.
                int quotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                String dynasty = _cursor.isNull(_cursorIndexOfDynasty) ? null : _cursor.getString(_cursorIndexOfDynasty);
                // Birth and death years are read as strings. A caller that needs a number has to
                // parse them and handle null.
                String birthYear = _cursor.isNull(_cursorIndexOfBirthYear) ? null : _cursor.getString(_cursorIndexOfBirthYear);
                String deathYear = _cursor.isNull(_cursorIndexOfDeathYear) ? null : _cursor.getString(_cursorIndexOfDeathYear);
                // The five per-kind counts after this one are stored as read; nothing here checks
                // that works_shi_count through works_fu_count add up to works_count, so a caller
                // must not assume they do.
                int worksCount = _cursor.getInt(_cursorIndexOfWorksCount);
                int worksShiCount = _cursor.getInt(_cursorIndexOfWorksShiCount);
                int worksCiCount = _cursor.getInt(_cursorIndexOfWorksCiCount);
                int worksWenCount = _cursor.getInt(_cursorIndexOfWorksWenCount);
                int worksQuCount = _cursor.getInt(_cursorIndexOfWorksQuCount);
                int worksFuCount = _cursor.getInt(_cursorIndexOfWorksFuCount);
                // The _tr columns are read independently of their base columns: a row with name
                // set and name_tr NULL yields a non-null name2 and a null nameTr, and the reverse
                // can happen too.
                String nameTr = _cursor.isNull(_cursorIndexOfNameTr) ? null : _cursor.getString(_cursorIndexOfNameTr);
                String introTr = _cursor.isNull(_cursorIndexOfIntroTr) ? null : _cursor.getString(_cursorIndexOfIntroTr);
                String dynastyTr = _cursor.isNull(_cursorIndexOfDynastyTr) ? null : _cursor.getString(_cursorIndexOfDynastyTr);
                // Authors takes 16 arguments, and most are String or int. Swapping two of the same
                // type still compiles, so this order must track the constructor's parameter order.
                _result = new Authors(id, name2, intro, quotesCount, dynasty, birthYear, deathYear, worksCount, worksShiCount, worksCiCount, worksWenCount, worksQuCount, worksFuCount, nameTr, introTr, dynastyTr);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The finally block runs on a normal return and when a read throws. The cursor is
            // closed first, then queryStatement.release() is called, on every exit path.
            _cursor.close();
            // release returns the statement to Room's shared pool, where a later acquire may hand
            // it to another query. It must not be bound or read after this line, which is why it
            // is the last step of the method.
            queryStatement.release();
        }
    }

    /**
     * Returns the Works row with this id, or null when there is none. LIMIT 1 stops the read after
     * the first match.
     */
    @Override
    public Works findWorkById(int id) {
        // The 1 passed with the SQL is the number of arguments bound below and has to match the
        // single ? in the text; exactly that one position is bound.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("select * from Works where id = ? limit 1", 1);
        // An int cannot be null, so unlike the String methods there is no null branch. The value
        // goes straight to position 1.
        queryStatement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            Works _result;
            // These 27 lookups run before moveToFirst, so if the Works table lacks any of these
            // names the method throws even for an id with no row, instead of returning null.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc");
            int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
            int _cursorIndexOfForeword = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
            int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            int _cursorIndexOfTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tr");
            int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            int _cursorIndexOfAuthorDescTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc_tr");
            int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            int _cursorIndexOfKindCnTr = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn_tr");
            int _cursorIndexOfForewordTr = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword_tr");
            int _cursorIndexOfContentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tr");
            int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            int _cursorIndexOfAnnotationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_tr");
            int _cursorIndexOfTranslationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_tr");
            int _cursorIndexOfMasterCommentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment_tr");
            // Only the first row is mapped. With LIMIT 1 there is at most one.
            if (_cursor.moveToFirst()) {
                // id, quotes_count and author_id are the three numeric columns and are read with
                // getInt without an isNull test, so a NULL in any of them arrives as 0 rather than
                // as a missing value.
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                int _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                String _tmpAuthor = _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor);
                String _tmpAuthorDesc = _cursor.isNull(_cursorIndexOfAuthorDesc) ? null : _cursor.getString(_cursorIndexOfAuthorDesc);
                // author_id is the kind of value findAuthorById takes, so a caller can follow a
                // work to its author with a second call; nothing here joins the two tables or
                // checks that the author exists.
                int _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                String _tmpDynasty = _cursor.isNull(_cursorIndexOfDynasty) ? null : _cursor.getString(_cursorIndexOfDynasty);
                String _tmpKind = _cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind);
                String _tmpKindCn = _cursor.isNull(_cursorIndexOfKindCn) ? null : _cursor.getString(_cursorIndexOfKindCn);
                String _tmpForeword = _cursor.isNull(_cursorIndexOfForeword) ? null : _cursor.getString(_cursorIndexOfForeword);
                String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                String _tmpIntro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
                String _tmpAnnotation = _cursor.isNull(_cursorIndexOfAnnotation) ? null : _cursor.getString(_cursorIndexOfAnnotation);
                String _tmpTranslation = _cursor.isNull(_cursorIndexOfTranslation) ? null : _cursor.getString(_cursorIndexOfTranslation);
                String _tmpMasterComment = _cursor.isNull(_cursorIndexOfMasterComment) ? null : _cursor.getString(_cursorIndexOfMasterComment);
                // layout is copied out as text and is not parsed or validated here; whatever the
                // column holds reaches the Works object unchanged.
                String _tmpLayout = _cursor.isNull(_cursorIndexOfLayout) ? null : _cursor.getString(_cursorIndexOfLayout);
                String _tmpTitleTr = _cursor.isNull(_cursorIndexOfTitleTr) ? null : _cursor.getString(_cursorIndexOfTitleTr);
                String _tmpAuthorTr = _cursor.isNull(_cursorIndexOfAuthorTr) ? null : _cursor.getString(_cursorIndexOfAuthorTr);
                String _tmpAuthorDescTr = _cursor.isNull(_cursorIndexOfAuthorDescTr) ? null : _cursor.getString(_cursorIndexOfAuthorDescTr);
                String _tmpDynastyTr = _cursor.isNull(_cursorIndexOfDynastyTr) ? null : _cursor.getString(_cursorIndexOfDynastyTr);
                String _tmpKindCnTr = _cursor.isNull(_cursorIndexOfKindCnTr) ? null : _cursor.getString(_cursorIndexOfKindCnTr);
                String _tmpForewordTr = _cursor.isNull(_cursorIndexOfForewordTr) ? null : _cursor.getString(_cursorIndexOfForewordTr);
                String _tmpContentTr = _cursor.isNull(_cursorIndexOfContentTr) ? null : _cursor.getString(_cursorIndexOfContentTr);
                String _tmpIntroTr = _cursor.isNull(_cursorIndexOfIntroTr) ? null : _cursor.getString(_cursorIndexOfIntroTr);
                String _tmpAnnotationTr = _cursor.isNull(_cursorIndexOfAnnotationTr) ? null : _cursor.getString(_cursorIndexOfAnnotationTr);
                String _tmpTranslationTr = _cursor.isNull(_cursorIndexOfTranslationTr) ? null : _cursor.getString(_cursorIndexOfTranslationTr);
                String _tmpMasterCommentTr = _cursor.isNull(_cursorIndexOfMasterCommentTr) ? null : _cursor.getString(_cursorIndexOfMasterCommentTr);
                // Works takes 27 arguments, 24 of them String. A misplaced argument still
                // compiles, so this list must follow the constructor's order exactly. The same
                // list appears in every Works query below, and all of them must change together.
                _result = new Works(_tmpId, _tmpTitle, _tmpQuotesCount, _tmpAuthor, _tmpAuthorDesc, _tmpAuthorId, _tmpDynasty, _tmpKind, _tmpKindCn, _tmpForeword, _tmpContent, _tmpIntro, _tmpAnnotation, _tmpTranslation, _tmpMasterComment, _tmpLayout, _tmpTitleTr, _tmpAuthorTr, _tmpAuthorDescTr, _tmpDynastyTr, _tmpKindCnTr, _tmpForewordTr, _tmpContentTr, _tmpIntroTr, _tmpAnnotationTr, _tmpTranslationTr, _tmpMasterCommentTr);
            } else {
                // Reached when no Works row has this id. Every int is accepted, including 0 and
                // negative values, and is bound as it is; such an id finds no row unless one was
                // stored with that value.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * Returns the author with this id, or null when none exists. The row mapping is the same as in
     * findAuthorByName, and the two must change together if the Authors columns change.
     */
    @Override
    public Authors findAuthorById(int id) {
        // This looks up by id only, so an author whose name and name_tr are both NULL can still be
        // found here, although findAuthorByName can never return that author.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("select * from Authors where id = ? limit 1", 1);
        // The int id needs no null check before binding.
        queryStatement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            Authors _result;
            // The same sixteen names are looked up in findAuthorByName, searchAuthors and
            // searchAuthorsByName; a column added to or removed from Authors has to change all
            // four lookups and all four constructor calls.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_year");
            int _cursorIndexOfDeathYear = CursorUtil.getColumnIndexOrThrow(_cursor, "death_year");
            int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
            int _cursorIndexOfWorksShiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_shi_count");
            int _cursorIndexOfWorksCiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_ci_count");
            int _cursorIndexOfWorksWenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_wen_count");
            int _cursorIndexOfWorksQuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_qu_count");
            int _cursorIndexOfWorksFuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_fu_count");
            int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpIntro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
                int _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                String _tmpDynasty = _cursor.isNull(_cursorIndexOfDynasty) ? null : _cursor.getString(_cursorIndexOfDynasty);
                // getString returns the stored text for these two columns; if a year is stored as
                // an integer, the cursor hands back its decimal string, so 712 comes back as "712"
                // and a caller still has to parse it.
                String _tmpBirthYear = _cursor.isNull(_cursorIndexOfBirthYear) ? null : _cursor.getString(_cursorIndexOfBirthYear);
                String _tmpDeathYear = _cursor.isNull(_cursorIndexOfDeathYear) ? null : _cursor.getString(_cursorIndexOfDeathYear);
                int _tmpWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
                int _tmpWorksShiCount = _cursor.getInt(_cursorIndexOfWorksShiCount);
                int _tmpWorksCiCount = _cursor.getInt(_cursorIndexOfWorksCiCount);
                int _tmpWorksWenCount = _cursor.getInt(_cursorIndexOfWorksWenCount);
                int _tmpWorksQuCount = _cursor.getInt(_cursorIndexOfWorksQuCount);
                int _tmpWorksFuCount = _cursor.getInt(_cursorIndexOfWorksFuCount);
                String _tmpNameTr = _cursor.isNull(_cursorIndexOfNameTr) ? null : _cursor.getString(_cursorIndexOfNameTr);
                String _tmpIntroTr = _cursor.isNull(_cursorIndexOfIntroTr) ? null : _cursor.getString(_cursorIndexOfIntroTr);
                String _tmpDynastyTr = _cursor.isNull(_cursorIndexOfDynastyTr) ? null : _cursor.getString(_cursorIndexOfDynastyTr);
                // The same 16-argument order as in findAuthorByName.
                _result = new Authors(_tmpId, _tmpName, _tmpIntro, _tmpQuotesCount, _tmpDynasty, _tmpBirthYear, _tmpDeathYear, _tmpWorksCount, _tmpWorksShiCount, _tmpWorksCiCount, _tmpWorksWenCount, _tmpWorksQuCount, _tmpWorksFuCount, _tmpNameTr, _tmpIntroTr, _tmpDynastyTr);
            } else {
                // Reached for any id with no Authors row; each lookup reads only its own table, so
                // an id that finds a work or a quote says nothing about whether an author has it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * The parameter is matched against content_tr with LIKE; no author column is consulted. The
     * value is used as given, so the caller supplies any % or _ wildcards. For example, "%moon%"
     * finds content_tr containing "moon", while "moon" alone matches only a content_tr equal to
     * it.
     */
    @Override
    public List<Works> findWorksByAuthor(String name) {
        // There is no ORDER BY, so the list order is whatever the database returns.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("SELECT * FROM Works where content_tr like ?", 1);
        // A null argument takes the separate branch, so bindString never receives null.
        if (name == null) {
            // With a null argument the test becomes content_tr LIKE NULL, which is never true, so
            // the method returns an empty list, not every work.
            queryStatement.bindNull(1);
        } else {
            // SQLite's LIKE folds case only for ASCII letters: "%Moon%" also finds "moon light",
            // but letters outside ASCII must match exactly as stored.
            queryStatement.bindString(1, name);
        }
        // Runs after the single binding above; the pattern is fixed from here on and cannot change
        // while the cursor is read.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            // Any column that select * returns beyond these 27 is ignored by the mapping; only an
            // absent name throws, and it does so before the first row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc");
            int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
            int _cursorIndexOfForeword = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
            int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            int _cursorIndexOfTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tr");
            int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            int _cursorIndexOfAuthorDescTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc_tr");
            int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            int _cursorIndexOfKindCnTr = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn_tr");
            int _cursorIndexOfForewordTr = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword_tr");
            int _cursorIndexOfContentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tr");
            int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            int _cursorIndexOfAnnotationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_tr");
            int _cursorIndexOfTranslationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_tr");
            int _cursorIndexOfMasterCommentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment_tr");
            // The list is presized to the row count. No rows gives an empty list, never null.
            List<Works> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0. The
            // loop visits each row once and stops when moveToNext returns false.
            while (_cursor.moveToNext()) {
                // Every value is read into fresh locals for this row, so nothing carries over from
                // the previous row: a NULL title here gives null even if the last row had one.
                int _itemId = _cursor.getInt(_cursorIndexOfId);
                String _itemTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                int _itemQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                String _itemAuthor = _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor);
                String _itemAuthorDesc = _cursor.isNull(_cursorIndexOfAuthorDesc) ? null : _cursor.getString(_cursorIndexOfAuthorDesc);
                int _itemAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                String _itemDynasty = _cursor.isNull(_cursorIndexOfDynasty) ? null : _cursor.getString(_cursorIndexOfDynasty);
                String _itemKind = _cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind);
                String _itemKindCn = _cursor.isNull(_cursorIndexOfKindCn) ? null : _cursor.getString(_cursorIndexOfKindCn);
                String _itemForeword = _cursor.isNull(_cursorIndexOfForeword) ? null : _cursor.getString(_cursorIndexOfForeword);
                String _itemContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                String _itemIntro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
                String _itemAnnotation = _cursor.isNull(_cursorIndexOfAnnotation) ? null : _cursor.getString(_cursorIndexOfAnnotation);
                String _itemTranslation = _cursor.isNull(_cursorIndexOfTranslation) ? null : _cursor.getString(_cursorIndexOfTranslation);
                String _itemMasterComment = _cursor.isNull(_cursorIndexOfMasterComment) ? null : _cursor.getString(_cursorIndexOfMasterComment);
                String _itemLayout = _cursor.isNull(_cursorIndexOfLayout) ? null : _cursor.getString(_cursorIndexOfLayout);
                String _itemTitleTr = _cursor.isNull(_cursorIndexOfTitleTr) ? null : _cursor.getString(_cursorIndexOfTitleTr);
                String _itemAuthorTr = _cursor.isNull(_cursorIndexOfAuthorTr) ? null : _cursor.getString(_cursorIndexOfAuthorTr);
                String _itemAuthorDescTr = _cursor.isNull(_cursorIndexOfAuthorDescTr) ? null : _cursor.getString(_cursorIndexOfAuthorDescTr);
                String _itemDynastyTr = _cursor.isNull(_cursorIndexOfDynastyTr) ? null : _cursor.getString(_cursorIndexOfDynastyTr);
                String _itemKindCnTr = _cursor.isNull(_cursorIndexOfKindCnTr) ? null : _cursor.getString(_cursorIndexOfKindCnTr);
                String _itemForewordTr = _cursor.isNull(_cursorIndexOfForewordTr) ? null : _cursor.getString(_cursorIndexOfForewordTr);
                // content_tr is the column the LIKE tested, and LIKE never matches NULL, so this
                // value is non-null in every work this method returns.
                String _itemContentTr = _cursor.isNull(_cursorIndexOfContentTr) ? null : _cursor.getString(_cursorIndexOfContentTr);
                String _itemIntroTr = _cursor.isNull(_cursorIndexOfIntroTr) ? null : _cursor.getString(_cursorIndexOfIntroTr);
                String _itemAnnotationTr = _cursor.isNull(_cursorIndexOfAnnotationTr) ? null : _cursor.getString(_cursorIndexOfAnnotationTr);
                String _itemTranslationTr = _cursor.isNull(_cursorIndexOfTranslationTr) ? null : _cursor.getString(_cursorIndexOfTranslationTr);
                String _itemMasterCommentTr = _cursor.isNull(_cursorIndexOfMasterCommentTr) ? null : _cursor.getString(_cursorIndexOfMasterCommentTr);
                // One Works per row is appended in cursor order, so list index i corresponds to
                // result row i.
                _result.add(new Works(_itemId, _itemTitle, _itemQuotesCount, _itemAuthor, _itemAuthorDesc, _itemAuthorId, _itemDynasty, _itemKind, _itemKindCn, _itemForeword, _itemContent, _itemIntro, _itemAnnotation, _itemTranslation, _itemMasterComment, _itemLayout, _itemTitleTr, _itemAuthorTr, _itemAuthorDescTr, _itemDynastyTr, _itemKindCnTr, _itemForewordTr, _itemContentTr, _itemIntroTr, _itemAnnotationTr, _itemTranslationTr, _itemMasterCommentTr));
            }
            // The list is a new ArrayList built by this call, so the caller may change it freely;
            // the finally block closes the cursor before the caller receives the list.
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * Returns the quote with this id, or null when there is none. Only the first row is read, and
     * LIMIT 1 makes it the only one.
     */
    @Override
    public Quotes findQuoteById(int id) {
        // Quotes has its own twelve columns, so this method shares no index code with the Works or
        // Authors mappings; the 1 is the single id placeholder.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("select * from Quotes where id = ? limit 1", 1);
        // The int id is widened to a long for binding, so every int value, negative ones included,
        // reaches the query unchanged.
        queryStatement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            Quotes _result;
            // work_id and work_title are read from the Quotes row itself; the Works table is not
            // consulted, so they hold whatever the quote row stores, even if no work with that id
            // exists.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
            int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
            int _cursorIndexOfWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title");
            int _cursorIndexOfQuoteTr = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_tr");
            int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            int _cursorIndexOfWorkTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title_tr");
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpQuote = _cursor.isNull(_cursorIndexOfQuote) ? null : _cursor.getString(_cursorIndexOfQuote);
                String _tmpDynasty = _cursor.isNull(_cursorIndexOfDynasty) ? null : _cursor.getString(_cursorIndexOfDynasty);
                // author_id and work_id are read as plain ints with no isNull test, unlike the
                // String columns.
                int _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                String _tmpAuthor = _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor);
                String _tmpKind = _cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind);
                // A NULL work_id comes back as 0 from getInt, so a caller passing it to
                // findWorkById would look up id 0 instead of learning that the quote has no work
                // id.
                int _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
                String _tmpWorkTitle = _cursor.isNull(_cursorIndexOfWorkTitle) ? null : _cursor.getString(_cursorIndexOfWorkTitle);
                String _tmpQuoteTr = _cursor.isNull(_cursorIndexOfQuoteTr) ? null : _cursor.getString(_cursorIndexOfQuoteTr);
                String _tmpDynastyTr = _cursor.isNull(_cursorIndexOfDynastyTr) ? null : _cursor.getString(_cursorIndexOfDynastyTr);
                String _tmpAuthorTr = _cursor.isNull(_cursorIndexOfAuthorTr) ? null : _cursor.getString(_cursorIndexOfAuthorTr);
                String _tmpWorkTitleTr = _cursor.isNull(_cursorIndexOfWorkTitleTr) ? null : _cursor.getString(_cursorIndexOfWorkTitleTr);
                // Quotes takes 12 arguments in this order. Several are String, so a swap still
                // compiles.
                _result = new Quotes(_tmpId, _tmpQuote, _tmpDynasty, _tmpAuthorId, _tmpAuthor, _tmpKind, _tmpWorkId, _tmpWorkTitle, _tmpQuoteTr, _tmpDynastyTr, _tmpAuthorTr, _tmpWorkTitleTr);
            } else {
                // Reached when no Quotes row has this id; only Quotes is searched, so an id that
                // exists in Works or Authors still yields null here.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * Matches the argument against name only, with LIKE. searchAuthorsByName below uses name_tr
     * instead. Wildcards come from the caller: "%bai%" matches any name containing "bai", while
     * "bai" matches only that whole name.
     */
    @Override
    public List<Authors> searchAuthors(String name) {
        // No ORDER BY, so the order of the returned authors is not fixed.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("select * from Authors where name like ?", 1);
        // A null argument becomes name LIKE NULL, which holds for no row, so searchAuthors(null)
        // returns an empty list.
        if (name == null) {
            queryStatement.bindNull(1);
        } else {
            // A pattern of just "%" returns every author whose name is not NULL; authors with a
            // NULL name never appear, whatever the pattern.
            queryStatement.bindString(1, name);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_year");
            int _cursorIndexOfDeathYear = CursorUtil.getColumnIndexOrThrow(_cursor, "death_year");
            int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
            int _cursorIndexOfWorksShiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_shi_count");
            int _cursorIndexOfWorksCiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_ci_count");
            int _cursorIndexOfWorksWenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_wen_count");
            int _cursorIndexOfWorksQuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_qu_count");
            int _cursorIndexOfWorksFuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_fu_count");
            int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            // An empty result gives an empty list, never null. The capacity comes from the row
            // count.
            List<Authors> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // quotes_count and the works_* counts are read with getInt as in the single-row
                // lookups, so an author whose count columns are NULL shows 0 for them in the list.
                int _itemId = _cursor.getInt(_cursorIndexOfId);
                String _itemName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _itemIntro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
                int _itemQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                String _itemDynasty = _cursor.isNull(_cursorIndexOfDynasty) ? null : _cursor.getString(_cursorIndexOfDynasty);
                String _itemBirthYear = _cursor.isNull(_cursorIndexOfBirthYear) ? null : _cursor.getString(_cursorIndexOfBirthYear);
                String _itemDeathYear = _cursor.isNull(_cursorIndexOfDeathYear) ? null : _cursor.getString(_cursorIndexOfDeathYear);
                int _itemWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
                int _itemWorksShiCount = _cursor.getInt(_cursorIndexOfWorksShiCount);
                int _itemWorksCiCount = _cursor.getInt(_cursorIndexOfWorksCiCount);
                int _itemWorksWenCount = _cursor.getInt(_cursorIndexOfWorksWenCount);
                int _itemWorksQuCount = _cursor.getInt(_cursorIndexOfWorksQuCount);
                int _itemWorksFuCount = _cursor.getInt(_cursorIndexOfWorksFuCount);
                String _itemNameTr = _cursor.isNull(_cursorIndexOfNameTr) ? null : _cursor.getString(_cursorIndexOfNameTr);
                String _itemIntroTr = _cursor.isNull(_cursorIndexOfIntroTr) ? null : _cursor.getString(_cursorIndexOfIntroTr);
                String _itemDynastyTr = _cursor.isNull(_cursorIndexOfDynastyTr) ? null : _cursor.getString(_cursorIndexOfDynastyTr);
                // The same 16-argument Authors order as in the single-row lookups.
                _result.add(new Authors(_itemId, _itemName, _itemIntro, _itemQuotesCount, _itemDynasty, _itemBirthYear, _itemDeathYear, _itemWorksCount, _itemWorksShiCount, _itemWorksCiCount, _itemWorksWenCount, _itemWorksQuCount, _itemWorksFuCount, _itemNameTr, _itemIntroTr, _itemDynastyTr));
            }
            // Each call builds a new list; two calls with the same pattern return the same
            // authors, but the order can differ because the SQL sets none.
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * Returns works whose content_tr matches the keyword with LIKE and whose kind equals one of
     * the given values. Only the keyword uses LIKE; each kind is an exact match.
     */
    @Override
    public List<Works> searchWorksByTranslationAndKinds(String translationKeyword, String... kinds) {
        // The SQL is assembled on each call because the number of ? inside IN (...) depends on
        // kinds.length; one fixed string could not hold a list of placeholders whose length
        // varies.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("select * from Works where content_tr like ");
        stringBuilder.append("?");
        stringBuilder.append(" and kind in (");
        // kinds is a varargs array. Passing a null array throws NullPointerException here, before
        // any SQL is built.
        int _inputSize = kinds.length;
        // This call receives only the builder and the count, so the text it adds between the
        // parentheses cannot depend on the kind values. Those values are bound below.
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        // With kinds {"shi", "ci"} the text ends "kind in (?,?)". An empty array leaves "kind in
        // ()", which SQLite accepts and treats as false, so the result is then an empty list.
        stringBuilder.append(")");
        // The argument count is one for the keyword plus one per kind. With kinds {"shi", "ci"}
        // the count is 3.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire(stringBuilder.toString(), _inputSize + 1);
        // The keyword always takes position 1, and the kinds must come after it.
        if (translationKeyword == null) {
            // A null keyword makes content_tr LIKE NULL, which is never true, so the list comes
            // back empty whatever kinds holds.
            queryStatement.bindNull(1);
        } else {
            queryStatement.bindString(1, translationKeyword);
        }
        // Kinds start at position 2, after the keyword. With {"shi", "ci"}, "shi" is bound at 2
        // and "ci" at 3, and the last index used equals _inputSize + 1.
        int _argIndex = 2;
        // Kinds are bound in array order, the same left-to-right order as the placeholders. A kind
        // given twice is bound twice but matches the same rows as once, so duplicates add no rows.
        for (String _item : kinds) {
            // A null element takes the separate branch, the same rule as for the keyword. The
            // index still advances, so later kinds keep their positions.
            if (_item == null) {
                // In SQL an IN entry of NULL never equals anything, so a null element matches no
                // row; it only fills its position.
                queryStatement.bindNull(_argIndex);
            } else {
                queryStatement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Every argument is bound before the cursor is opened.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            // The same 27 names as in findWorksByAuthor; the mapping is identical and only the
            // WHERE clause differs, so a change to the Works columns has to reach this block too.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc");
            int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
            int _cursorIndexOfForeword = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
            int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            int _cursorIndexOfTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tr");
            int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            int _cursorIndexOfAuthorDescTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc_tr");
            int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            int _cursorIndexOfKindCnTr = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn_tr");
            int _cursorIndexOfForewordTr = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword_tr");
            int _cursorIndexOfContentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tr");
            int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            int _cursorIndexOfAnnotationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_tr");
            int _cursorIndexOfTranslationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_tr");
            int _cursorIndexOfMasterCommentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment_tr");
            // No matching rows gives an empty list, never null.
            List<Works> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _itemId = _cursor.getInt(_cursorIndexOfId);
                String _itemTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                int _itemQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                String _itemAuthor = _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor);
                String _itemAuthorDesc = _cursor.isNull(_cursorIndexOfAuthorDesc) ? null : _cursor.getString(_cursorIndexOfAuthorDesc);
                int _itemAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                String _itemDynasty = _cursor.isNull(_cursorIndexOfDynasty) ? null : _cursor.getString(_cursorIndexOfDynasty);
                // kind equals one of the bound kinds in every returned row, because IN compares
                // exactly; kind_cn and kind_cn_tr are read but take no part in the filter.
                String _itemKind = _cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind);
                String _itemKindCn = _cursor.isNull(_cursorIndexOfKindCn) ? null : _cursor.getString(_cursorIndexOfKindCn);
                String _itemForeword = _cursor.isNull(_cursorIndexOfForeword) ? null : _cursor.getString(_cursorIndexOfForeword);
                String _itemContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                String _itemIntro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
                String _itemAnnotation = _cursor.isNull(_cursorIndexOfAnnotation) ? null : _cursor.getString(_cursorIndexOfAnnotation);
                String _itemTranslation = _cursor.isNull(_cursorIndexOfTranslation) ? null : _cursor.getString(_cursorIndexOfTranslation);
                String _itemMasterComment = _cursor.isNull(_cursorIndexOfMasterComment) ? null : _cursor.getString(_cursorIndexOfMasterComment);
                String _itemLayout = _cursor.isNull(_cursorIndexOfLayout) ? null : _cursor.getString(_cursorIndexOfLayout);
                String _itemTitleTr = _cursor.isNull(_cursorIndexOfTitleTr) ? null : _cursor.getString(_cursorIndexOfTitleTr);
                String _itemAuthorTr = _cursor.isNull(_cursorIndexOfAuthorTr) ? null : _cursor.getString(_cursorIndexOfAuthorTr);
                String _itemAuthorDescTr = _cursor.isNull(_cursorIndexOfAuthorDescTr) ? null : _cursor.getString(_cursorIndexOfAuthorDescTr);
                String _itemDynastyTr = _cursor.isNull(_cursorIndexOfDynastyTr) ? null : _cursor.getString(_cursorIndexOfDynastyTr);
                String _itemKindCnTr = _cursor.isNull(_cursorIndexOfKindCnTr) ? null : _cursor.getString(_cursorIndexOfKindCnTr);
                String _itemForewordTr = _cursor.isNull(_cursorIndexOfForewordTr) ? null : _cursor.getString(_cursorIndexOfForewordTr);
                String _itemContentTr = _cursor.isNull(_cursorIndexOfContentTr) ? null : _cursor.getString(_cursorIndexOfContentTr);
                String _itemIntroTr = _cursor.isNull(_cursorIndexOfIntroTr) ? null : _cursor.getString(_cursorIndexOfIntroTr);
                String _itemAnnotationTr = _cursor.isNull(_cursorIndexOfAnnotationTr) ? null : _cursor.getString(_cursorIndexOfAnnotationTr);
                String _itemTranslationTr = _cursor.isNull(_cursorIndexOfTranslationTr) ? null : _cursor.getString(_cursorIndexOfTranslationTr);
                String _itemMasterCommentTr = _cursor.isNull(_cursorIndexOfMasterCommentTr) ? null : _cursor.getString(_cursorIndexOfMasterCommentTr);
                // One Works per row, appended in cursor order.
                _result.add(new Works(_itemId, _itemTitle, _itemQuotesCount, _itemAuthor, _itemAuthorDesc, _itemAuthorId, _itemDynasty, _itemKind, _itemKindCn, _itemForeword, _itemContent, _itemIntro, _itemAnnotation, _itemTranslation, _itemMasterComment, _itemLayout, _itemTitleTr, _itemAuthorTr, _itemAuthorDescTr, _itemDynastyTr, _itemKindCnTr, _itemForewordTr, _itemContentTr, _itemIntroTr, _itemAnnotationTr, _itemTranslationTr, _itemMasterCommentTr));
            }
            // Rows come back in whatever order the database produces; the order of the kinds array
            // does not sort the result.
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * The argument is matched against title_tr with LIKE; the dynasty column is not used. The
     * value goes in as given, so the caller adds any wildcards.
     */
    @Override
    public List<Works> findWorksByDynasty(String dynasty) {
        // No ORDER BY, so the list order is not fixed.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("SELECT * FROM Works where title_tr like ?", 1);
        // Binding NULL gives title_tr LIKE NULL, which no row satisfies, so
        // findWorksByDynasty(null) returns an empty list.
        if (dynasty == null) {
            queryStatement.bindNull(1);
        } else {
            // The value fills the placeholder that tests title_tr, so a pattern such as "%Tang%"
            // returns works whose title_tr contains Tang; a work with Tang only in its dynasty
            // column is not returned.
            queryStatement.bindString(1, dynasty);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc");
            int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
            int _cursorIndexOfForeword = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
            int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            int _cursorIndexOfTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tr");
            int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            int _cursorIndexOfAuthorDescTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc_tr");
            int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            int _cursorIndexOfKindCnTr = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn_tr");
            int _cursorIndexOfForewordTr = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword_tr");
            int _cursorIndexOfContentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tr");
            int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            int _cursorIndexOfAnnotationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_tr");
            int _cursorIndexOfTranslationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_tr");
            int _cursorIndexOfMasterCommentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment_tr");
            // An empty result gives an empty list.
            List<Works> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _itemId = _cursor.getInt(_cursorIndexOfId);
                String _itemTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                int _itemQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                String _itemAuthor = _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor);
                String _itemAuthorDesc = _cursor.isNull(_cursorIndexOfAuthorDesc) ? null : _cursor.getString(_cursorIndexOfAuthorDesc);
                int _itemAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                // dynasty is read and returned as stored but takes no part in the match, so in a
                // returned work it may differ from the argument.
                String _itemDynasty = _cursor.isNull(_cursorIndexOfDynasty) ? null : _cursor.getString(_cursorIndexOfDynasty);
                String _itemKind = _cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind);
                String _itemKindCn = _cursor.isNull(_cursorIndexOfKindCn) ? null : _cursor.getString(_cursorIndexOfKindCn);
                String _itemForeword = _cursor.isNull(_cursorIndexOfForeword) ? null : _cursor.getString(_cursorIndexOfForeword);
                String _itemContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                String _itemIntro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
                String _itemAnnotation = _cursor.isNull(_cursorIndexOfAnnotation) ? null : _cursor.getString(_cursorIndexOfAnnotation);
                String _itemTranslation = _cursor.isNull(_cursorIndexOfTranslation) ? null : _cursor.getString(_cursorIndexOfTranslation);
                String _itemMasterComment = _cursor.isNull(_cursorIndexOfMasterComment) ? null : _cursor.getString(_cursorIndexOfMasterComment);
                String _itemLayout = _cursor.isNull(_cursorIndexOfLayout) ? null : _cursor.getString(_cursorIndexOfLayout);
                // title_tr is non-null in every returned work, since the LIKE above never matches
                // a NULL column.
                String _itemTitleTr = _cursor.isNull(_cursorIndexOfTitleTr) ? null : _cursor.getString(_cursorIndexOfTitleTr);
                String _itemAuthorTr = _cursor.isNull(_cursorIndexOfAuthorTr) ? null : _cursor.getString(_cursorIndexOfAuthorTr);
                String _itemAuthorDescTr = _cursor.isNull(_cursorIndexOfAuthorDescTr) ? null : _cursor.getString(_cursorIndexOfAuthorDescTr);
                String _itemDynastyTr = _cursor.isNull(_cursorIndexOfDynastyTr) ? null : _cursor.getString(_cursorIndexOfDynastyTr);
                String _itemKindCnTr = _cursor.isNull(_cursorIndexOfKindCnTr) ? null : _cursor.getString(_cursorIndexOfKindCnTr);
                String _itemForewordTr = _cursor.isNull(_cursorIndexOfForewordTr) ? null : _cursor.getString(_cursorIndexOfForewordTr);
                String _itemContentTr = _cursor.isNull(_cursorIndexOfContentTr) ? null : _cursor.getString(_cursorIndexOfContentTr);
                String _itemIntroTr = _cursor.isNull(_cursorIndexOfIntroTr) ? null : _cursor.getString(_cursorIndexOfIntroTr);
                String _itemAnnotationTr = _cursor.isNull(_cursorIndexOfAnnotationTr) ? null : _cursor.getString(_cursorIndexOfAnnotationTr);
                String _itemTranslationTr = _cursor.isNull(_cursorIndexOfTranslationTr) ? null : _cursor.getString(_cursorIndexOfTranslationTr);
                String _itemMasterCommentTr = _cursor.isNull(_cursorIndexOfMasterCommentTr) ? null : _cursor.getString(_cursorIndexOfMasterCommentTr);
                // The same 27-argument Works order as every other Works query here.
                _result.add(new Works(_itemId, _itemTitle, _itemQuotesCount, _itemAuthor, _itemAuthorDesc, _itemAuthorId, _itemDynasty, _itemKind, _itemKindCn, _itemForeword, _itemContent, _itemIntro, _itemAnnotation, _itemTranslation, _itemMasterComment, _itemLayout, _itemTitleTr, _itemAuthorTr, _itemAuthorDescTr, _itemDynastyTr, _itemKindCnTr, _itemForewordTr, _itemContentTr, _itemIntroTr, _itemAnnotationTr, _itemTranslationTr, _itemMasterCommentTr));
            }
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * Counts the Works rows whose kind equals the argument exactly. count(id) skips rows with a
     * NULL id.
     */
    @Override
    public int countWorks(String kind) {
        // An aggregate with no GROUP BY always returns exactly one row, even when no rows match,
        // and that row then holds 0.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("select count(id) from Works where kind = ?", 1);
        // A null kind takes the separate branch, so bindString never receives null.
        if (kind == null) {
            // kind = NULL is never true, so a null argument always counts 0.
            queryStatement.bindNull(1);
        } else {
            // = compares case-sensitively under SQLite's default BINARY collation, unlike LIKE; an
            // argument of "Shi" then counts none of the rows whose kind is "shi".
            queryStatement.bindString(1, kind);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            int _result;
            // The fallback to 0 only applies if the cursor comes back with no rows at all.
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column the SQL returns, the count, so it is read by
                // position with no name lookup.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * The argument is matched against content with LIKE; the title column is not used. Title
     * matching is done by findWorksByKeyword. The caller supplies any wildcards.
     */
    @Override
    public List<Works> findWorksByTitle(String title) {
        // No ORDER BY, so the order of the returned works is not fixed.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("SELECT * FROM Works where content like ?", 1);
        // A null title is bound as NULL; content LIKE NULL matches no row, so the list is empty.
        if (title == null) {
            queryStatement.bindNull(1);
        } else {
            // The pattern is tested against content, while findWorksByAuthor tests content_tr, so
            // the same pattern can return different works from the two methods.
            queryStatement.bindString(1, title);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc");
            int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
            int _cursorIndexOfForeword = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
            int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            int _cursorIndexOfTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tr");
            int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            int _cursorIndexOfAuthorDescTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc_tr");
            int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            int _cursorIndexOfKindCnTr = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn_tr");
            int _cursorIndexOfForewordTr = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword_tr");
            int _cursorIndexOfContentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tr");
            int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            int _cursorIndexOfAnnotationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_tr");
            int _cursorIndexOfTranslationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_tr");
            int _cursorIndexOfMasterCommentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment_tr");
            // An empty result gives an empty list.
            List<Works> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _itemId = _cursor.getInt(_cursorIndexOfId);
                String _itemTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                int _itemQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                String _itemAuthor = _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor);
                String _itemAuthorDesc = _cursor.isNull(_cursorIndexOfAuthorDesc) ? null : _cursor.getString(_cursorIndexOfAuthorDesc);
                int _itemAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                String _itemDynasty = _cursor.isNull(_cursorIndexOfDynasty) ? null : _cursor.getString(_cursorIndexOfDynasty);
                String _itemKind = _cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind);
                String _itemKindCn = _cursor.isNull(_cursorIndexOfKindCn) ? null : _cursor.getString(_cursorIndexOfKindCn);
                String _itemForeword = _cursor.isNull(_cursorIndexOfForeword) ? null : _cursor.getString(_cursorIndexOfForeword);
                // content is non-null in every returned work, since LIKE never matches a row where
                // it is NULL.
                String _itemContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                String _itemIntro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
                String _itemAnnotation = _cursor.isNull(_cursorIndexOfAnnotation) ? null : _cursor.getString(_cursorIndexOfAnnotation);
                String _itemTranslation = _cursor.isNull(_cursorIndexOfTranslation) ? null : _cursor.getString(_cursorIndexOfTranslation);
                String _itemMasterComment = _cursor.isNull(_cursorIndexOfMasterComment) ? null : _cursor.getString(_cursorIndexOfMasterComment);
                String _itemLayout = _cursor.isNull(_cursorIndexOfLayout) ? null : _cursor.getString(_cursorIndexOfLayout);
                String _itemTitleTr = _cursor.isNull(_cursorIndexOfTitleTr) ? null : _cursor.getString(_cursorIndexOfTitleTr);
                String _itemAuthorTr = _cursor.isNull(_cursorIndexOfAuthorTr) ? null : _cursor.getString(_cursorIndexOfAuthorTr);
                String _itemAuthorDescTr = _cursor.isNull(_cursorIndexOfAuthorDescTr) ? null : _cursor.getString(_cursorIndexOfAuthorDescTr);
                String _itemDynastyTr = _cursor.isNull(_cursorIndexOfDynastyTr) ? null : _cursor.getString(_cursorIndexOfDynastyTr);
                String _itemKindCnTr = _cursor.isNull(_cursorIndexOfKindCnTr) ? null : _cursor.getString(_cursorIndexOfKindCnTr);
                String _itemForewordTr = _cursor.isNull(_cursorIndexOfForewordTr) ? null : _cursor.getString(_cursorIndexOfForewordTr);
                String _itemContentTr = _cursor.isNull(_cursorIndexOfContentTr) ? null : _cursor.getString(_cursorIndexOfContentTr);
                String _itemIntroTr = _cursor.isNull(_cursorIndexOfIntroTr) ? null : _cursor.getString(_cursorIndexOfIntroTr);
                String _itemAnnotationTr = _cursor.isNull(_cursorIndexOfAnnotationTr) ? null : _cursor.getString(_cursorIndexOfAnnotationTr);
                String _itemTranslationTr = _cursor.isNull(_cursorIndexOfTranslationTr) ? null : _cursor.getString(_cursorIndexOfTranslationTr);
                String _itemMasterCommentTr = _cursor.isNull(_cursorIndexOfMasterCommentTr) ? null : _cursor.getString(_cursorIndexOfMasterCommentTr);
                // The same 27-argument Works order.
                _result.add(new Works(_itemId, _itemTitle, _itemQuotesCount, _itemAuthor, _itemAuthorDesc, _itemAuthorId, _itemDynasty, _itemKind, _itemKindCn, _itemForeword, _itemContent, _itemIntro, _itemAnnotation, _itemTranslation, _itemMasterComment, _itemLayout, _itemTitleTr, _itemAuthorTr, _itemAuthorDescTr, _itemDynastyTr, _itemKindCnTr, _itemForewordTr, _itemContentTr, _itemIntroTr, _itemAnnotationTr, _itemTranslationTr, _itemMasterCommentTr));
            }
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * Returns the ids of Quotes rows whose kind is 'shi' or 'ci'; no year column is read. countAll
     * uses the same condition.
     */
    @Override
    public List<Integer> getYears() {
        // The two kinds are literals in the SQL, so nothing is bound and the argument count is 0.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("SELECT id from Quotes where kind = 'shi' or kind = 'ci'", 0);
        // Nothing is bound, so the statement goes straight from acquire to the transaction check
        // and the query.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            // An empty result gives an empty list.
            List<Integer> _result = new ArrayList<>(_cursor.getCount());
            // The SQL selects only id, so column 0 is that id, and no name lookup is needed as in
            // the other list queries.
            while (_cursor.moveToNext()) {
                // The id is boxed as Integer, so a NULL id becomes a null element instead of 0,
                // and the list may contain nulls.
                Integer _item = _cursor.isNull(0) ? null : _cursor.getInt(0);
                // Ids are appended in cursor order with no deduplication or sorting, so the list
                // has exactly one entry per matching Quotes row.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * Returns works whose content matches the argument with LIKE and whose kind is one of the
     * given values. It is the same as searchWorksByTranslationAndKinds except that it matches
     * content instead of content_tr.
     */
    @Override
    public List<Works> searchWorksByContentAndKinds(String content, String... kinds) {
        // Assembled per call, as in searchWorksByTranslationAndKinds, because the IN list grows
        // with kinds.length; only the column tested by LIKE differs between the two.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("select * from Works where content like ");
        stringBuilder.append("?");
        stringBuilder.append(" and kind in (");
        // Passing a null kinds array throws NullPointerException here, before any SQL is built.
        int _inputSize = kinds.length;
        // The list between the parentheses is written from the count alone. The kind values are
        // bound below.
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        // Two kinds give "... kind in (?,?)"; zero kinds give "kind in ()", which SQLite treats as
        // false, so an empty array always returns an empty list.
        stringBuilder.append(")");
        // One keyword plus one argument per kind. Three kinds give a count of 4.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire(stringBuilder.toString(), _inputSize + 1);
        if (content == null) {
            // A null content pattern yields content LIKE NULL, which is never true, so nothing is
            // returned whatever kinds holds.
            queryStatement.bindNull(1);
        } else {
            // LIKE folds ASCII case only, so "%river%" also matches "River"; the kinds bound next
            // are compared through IN and get no such folding.
            queryStatement.bindString(1, content);
        }
        // Position 1 holds content, and the kinds take 2 through _inputSize + 1. With {"shi",
        // "ci", "qu"} they land at 2, 3 and 4.
        int _argIndex = 2;
        for (String _item : kinds) {
            // A null kind takes the separate branch. The index still advances for the next kind.
            if (_item == null) {
                queryStatement.bindNull(_argIndex);
            } else {
                queryStatement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc");
            int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
            int _cursorIndexOfForeword = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
            int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            int _cursorIndexOfTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tr");
            int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            int _cursorIndexOfAuthorDescTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc_tr");
            int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            int _cursorIndexOfKindCnTr = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn_tr");
            int _cursorIndexOfForewordTr = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword_tr");
            int _cursorIndexOfContentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tr");
            int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            int _cursorIndexOfAnnotationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_tr");
            int _cursorIndexOfTranslationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_tr");
            int _cursorIndexOfMasterCommentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment_tr");
            // No matches gives an empty list, never null.
            List<Works> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _itemId = _cursor.getInt(_cursorIndexOfId);
                String _itemTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                int _itemQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                String _itemAuthor = _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor);
                String _itemAuthorDesc = _cursor.isNull(_cursorIndexOfAuthorDesc) ? null : _cursor.getString(_cursorIndexOfAuthorDesc);
                int _itemAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                String _itemDynasty = _cursor.isNull(_cursorIndexOfDynasty) ? null : _cursor.getString(_cursorIndexOfDynasty);
                String _itemKind = _cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind);
                String _itemKindCn = _cursor.isNull(_cursorIndexOfKindCn) ? null : _cursor.getString(_cursorIndexOfKindCn);
                String _itemForeword = _cursor.isNull(_cursorIndexOfForeword) ? null : _cursor.getString(_cursorIndexOfForeword);
                // content is non-null in every returned work, because the LIKE above never matches
                // NULL, and kind is one of the requested kinds.
                String _itemContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                String _itemIntro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
                String _itemAnnotation = _cursor.isNull(_cursorIndexOfAnnotation) ? null : _cursor.getString(_cursorIndexOfAnnotation);
                String _itemTranslation = _cursor.isNull(_cursorIndexOfTranslation) ? null : _cursor.getString(_cursorIndexOfTranslation);
                String _itemMasterComment = _cursor.isNull(_cursorIndexOfMasterComment) ? null : _cursor.getString(_cursorIndexOfMasterComment);
                String _itemLayout = _cursor.isNull(_cursorIndexOfLayout) ? null : _cursor.getString(_cursorIndexOfLayout);
                String _itemTitleTr = _cursor.isNull(_cursorIndexOfTitleTr) ? null : _cursor.getString(_cursorIndexOfTitleTr);
                String _itemAuthorTr = _cursor.isNull(_cursorIndexOfAuthorTr) ? null : _cursor.getString(_cursorIndexOfAuthorTr);
                String _itemAuthorDescTr = _cursor.isNull(_cursorIndexOfAuthorDescTr) ? null : _cursor.getString(_cursorIndexOfAuthorDescTr);
                String _itemDynastyTr = _cursor.isNull(_cursorIndexOfDynastyTr) ? null : _cursor.getString(_cursorIndexOfDynastyTr);
                String _itemKindCnTr = _cursor.isNull(_cursorIndexOfKindCnTr) ? null : _cursor.getString(_cursorIndexOfKindCnTr);
                String _itemForewordTr = _cursor.isNull(_cursorIndexOfForewordTr) ? null : _cursor.getString(_cursorIndexOfForewordTr);
                String _itemContentTr = _cursor.isNull(_cursorIndexOfContentTr) ? null : _cursor.getString(_cursorIndexOfContentTr);
                String _itemIntroTr = _cursor.isNull(_cursorIndexOfIntroTr) ? null : _cursor.getString(_cursorIndexOfIntroTr);
                String _itemAnnotationTr = _cursor.isNull(_cursorIndexOfAnnotationTr) ? null : _cursor.getString(_cursorIndexOfAnnotationTr);
                String _itemTranslationTr = _cursor.isNull(_cursorIndexOfTranslationTr) ? null : _cursor.getString(_cursorIndexOfTranslationTr);
                String _itemMasterCommentTr = _cursor.isNull(_cursorIndexOfMasterCommentTr) ? null : _cursor.getString(_cursorIndexOfMasterCommentTr);
                // The same 27-argument Works order.
                _result.add(new Works(_itemId, _itemTitle, _itemQuotesCount, _itemAuthor, _itemAuthorDesc, _itemAuthorId, _itemDynasty, _itemKind, _itemKindCn, _itemForeword, _itemContent, _itemIntro, _itemAnnotation, _itemTranslation, _itemMasterComment, _itemLayout, _itemTitleTr, _itemAuthorTr, _itemAuthorDescTr, _itemDynastyTr, _itemKindCnTr, _itemForewordTr, _itemContentTr, _itemIntroTr, _itemAnnotationTr, _itemTranslationTr, _itemMasterCommentTr));
            }
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * Counts the Quotes rows with kind 'shi' or 'ci', using the same condition as getYears.
     * count(id) skips NULL ids while getYears keeps them as null elements. For example, with 10
     * matching rows of which one has a NULL id, getYears returns 10 entries and countAll returns
     * 9.
     */
    @Override
    public int countAll() {
        int _result;
        // The kinds are literals, so there is nothing to bind and the argument count is 0.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("SELECT count(id) from Quotes where kind = 'shi' or kind = 'ci'", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            // An aggregate with no GROUP BY returns one row, so the 0 branch only covers an empty
            // cursor.
            if (_cursor.moveToFirst()) {
                // 'shi' and 'ci' are literals compared with =, so under SQLite's default
                // case-sensitive comparison rows with kind 'Shi' or 'CI' are not counted.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * Returns every work whose author_id equals the int exactly. An id with no works gives an
     * empty list.
     */
    @Override
    public List<Works> findWorksByAuthorId(int id) {
        // Matches Works.author_id exactly against an Authors id such as the ones findAuthorById
        // and the Authors searches return; findWorksByAuthor, by contrast, searches content_tr
        // text.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("select * from Works where author_id = ?", 1);
        // The int needs no null check before binding.
        queryStatement.bindLong(1, id);
        // No ORDER BY, so the list order is not fixed.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc");
            int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
            int _cursorIndexOfForeword = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
            int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            int _cursorIndexOfTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tr");
            int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            int _cursorIndexOfAuthorDescTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc_tr");
            int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            int _cursorIndexOfKindCnTr = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn_tr");
            int _cursorIndexOfForewordTr = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword_tr");
            int _cursorIndexOfContentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tr");
            int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            int _cursorIndexOfAnnotationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_tr");
            int _cursorIndexOfTranslationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_tr");
            int _cursorIndexOfMasterCommentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment_tr");
            // An empty result gives an empty list, never null.
            List<Works> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _itemId = _cursor.getInt(_cursorIndexOfId);
                String _itemTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                int _itemQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                String _itemAuthor = _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor);
                String _itemAuthorDesc = _cursor.isNull(_cursorIndexOfAuthorDesc) ? null : _cursor.getString(_cursorIndexOfAuthorDesc);
                // Every row here has author_id equal to the argument. Rows with a NULL author_id
                // never match, not even for an argument of 0, although a NULL read through getInt
                // would show as 0.
                int _itemAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                String _itemDynasty = _cursor.isNull(_cursorIndexOfDynasty) ? null : _cursor.getString(_cursorIndexOfDynasty);
                String _itemKind = _cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind);
                String _itemKindCn = _cursor.isNull(_cursorIndexOfKindCn) ? null : _cursor.getString(_cursorIndexOfKindCn);
                String _itemForeword = _cursor.isNull(_cursorIndexOfForeword) ? null : _cursor.getString(_cursorIndexOfForeword);
                String _itemContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                String _itemIntro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
                String _itemAnnotation = _cursor.isNull(_cursorIndexOfAnnotation) ? null : _cursor.getString(_cursorIndexOfAnnotation);
                String _itemTranslation = _cursor.isNull(_cursorIndexOfTranslation) ? null : _cursor.getString(_cursorIndexOfTranslation);
                String _itemMasterComment = _cursor.isNull(_cursorIndexOfMasterComment) ? null : _cursor.getString(_cursorIndexOfMasterComment);
                String _itemLayout = _cursor.isNull(_cursorIndexOfLayout) ? null : _cursor.getString(_cursorIndexOfLayout);
                String _itemTitleTr = _cursor.isNull(_cursorIndexOfTitleTr) ? null : _cursor.getString(_cursorIndexOfTitleTr);
                String _itemAuthorTr = _cursor.isNull(_cursorIndexOfAuthorTr) ? null : _cursor.getString(_cursorIndexOfAuthorTr);
                String _itemAuthorDescTr = _cursor.isNull(_cursorIndexOfAuthorDescTr) ? null : _cursor.getString(_cursorIndexOfAuthorDescTr);
                String _itemDynastyTr = _cursor.isNull(_cursorIndexOfDynastyTr) ? null : _cursor.getString(_cursorIndexOfDynastyTr);
                String _itemKindCnTr = _cursor.isNull(_cursorIndexOfKindCnTr) ? null : _cursor.getString(_cursorIndexOfKindCnTr);
                String _itemForewordTr = _cursor.isNull(_cursorIndexOfForewordTr) ? null : _cursor.getString(_cursorIndexOfForewordTr);
                String _itemContentTr = _cursor.isNull(_cursorIndexOfContentTr) ? null : _cursor.getString(_cursorIndexOfContentTr);
                String _itemIntroTr = _cursor.isNull(_cursorIndexOfIntroTr) ? null : _cursor.getString(_cursorIndexOfIntroTr);
                String _itemAnnotationTr = _cursor.isNull(_cursorIndexOfAnnotationTr) ? null : _cursor.getString(_cursorIndexOfAnnotationTr);
                String _itemTranslationTr = _cursor.isNull(_cursorIndexOfTranslationTr) ? null : _cursor.getString(_cursorIndexOfTranslationTr);
                String _itemMasterCommentTr = _cursor.isNull(_cursorIndexOfMasterCommentTr) ? null : _cursor.getString(_cursorIndexOfMasterCommentTr);
                // The same 27-argument Works order.
                _result.add(new Works(_itemId, _itemTitle, _itemQuotesCount, _itemAuthor, _itemAuthorDesc, _itemAuthorId, _itemDynasty, _itemKind, _itemKindCn, _itemForeword, _itemContent, _itemIntro, _itemAnnotation, _itemTranslation, _itemMasterComment, _itemLayout, _itemTitleTr, _itemAuthorTr, _itemAuthorDescTr, _itemDynastyTr, _itemKindCnTr, _itemForewordTr, _itemContentTr, _itemIntroTr, _itemAnnotationTr, _itemTranslationTr, _itemMasterCommentTr));
            }
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * Counts every Authors row with a non-NULL id, with no filter. If no row exists, the single
     * aggregate row holds 0.
     */
    @Override
    public int countAuthors() {
        int _result;
        // No WHERE clause and no placeholders, so the argument count is 0 and nothing is bound.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM Authors", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            // The fallback to 0 only applies to an empty cursor, since COUNT with no GROUP BY
            // returns one row.
            if (_cursor.moveToFirst()) {
                // This total can differ from searchAuthors("%").size(): that search skips authors
                // with a NULL name, while COUNT(id) includes them as long as their id is set.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * Matches the argument against name_tr with LIKE. searchAuthors matches name instead. The
     * caller supplies any wildcards.
     */
    @Override
    public List<Authors> searchAuthorsByName(String name) {
        // No ORDER BY, so the order of the returned authors is not fixed.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("select * from Authors where name_tr like ?", 1);
        if (name == null) {
            queryStatement.bindNull(1);
        } else {
            // name_tr is tested here, so a pattern that appears only in name finds nothing unless
            // name_tr holds matching text too.
            queryStatement.bindString(1, name);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            // As in the other Authors queries, these names are looked up even when no author
            // matches, so a missing column throws for any pattern, including one that would match
            // nothing.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_year");
            int _cursorIndexOfDeathYear = CursorUtil.getColumnIndexOrThrow(_cursor, "death_year");
            int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
            int _cursorIndexOfWorksShiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_shi_count");
            int _cursorIndexOfWorksCiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_ci_count");
            int _cursorIndexOfWorksWenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_wen_count");
            int _cursorIndexOfWorksQuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_qu_count");
            int _cursorIndexOfWorksFuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_fu_count");
            int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            // An empty result gives an empty list.
            List<Authors> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _itemId = _cursor.getInt(_cursorIndexOfId);
                String _itemName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _itemIntro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
                int _itemQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                String _itemDynasty = _cursor.isNull(_cursorIndexOfDynasty) ? null : _cursor.getString(_cursorIndexOfDynasty);
                String _itemBirthYear = _cursor.isNull(_cursorIndexOfBirthYear) ? null : _cursor.getString(_cursorIndexOfBirthYear);
                String _itemDeathYear = _cursor.isNull(_cursorIndexOfDeathYear) ? null : _cursor.getString(_cursorIndexOfDeathYear);
                int _itemWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
                int _itemWorksShiCount = _cursor.getInt(_cursorIndexOfWorksShiCount);
                int _itemWorksCiCount = _cursor.getInt(_cursorIndexOfWorksCiCount);
                int _itemWorksWenCount = _cursor.getInt(_cursorIndexOfWorksWenCount);
                int _itemWorksQuCount = _cursor.getInt(_cursorIndexOfWorksQuCount);
                int _itemWorksFuCount = _cursor.getInt(_cursorIndexOfWorksFuCount);
                // name_tr is non-null for every returned author, since LIKE passed over the NULL
                // rows; name may still be null in the same row.
                String _itemNameTr = _cursor.isNull(_cursorIndexOfNameTr) ? null : _cursor.getString(_cursorIndexOfNameTr);
                String _itemIntroTr = _cursor.isNull(_cursorIndexOfIntroTr) ? null : _cursor.getString(_cursorIndexOfIntroTr);
                String _itemDynastyTr = _cursor.isNull(_cursorIndexOfDynastyTr) ? null : _cursor.getString(_cursorIndexOfDynastyTr);
                // The same 16-argument Authors order.
                _result.add(new Authors(_itemId, _itemName, _itemIntro, _itemQuotesCount, _itemDynasty, _itemBirthYear, _itemDeathYear, _itemWorksCount, _itemWorksShiCount, _itemWorksCiCount, _itemWorksWenCount, _itemWorksQuCount, _itemWorksFuCount, _itemNameTr, _itemIntroTr, _itemDynastyTr));
            }
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }

    /**
     * Matches the argument against title with LIKE. The caller adds any % or _ wildcards; without
     * them only whole titles equal to the argument match.
     */
    @Override
    public List<Works> findWorksByKeyword(String keyword) {
        // No ORDER BY, so the list order is not fixed.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("SELECT * FROM Works where title like ?", 1);
        if (keyword == null) {
            queryStatement.bindNull(1);
        } else {
            // No ESCAPE clause is given, so % and _ inside the keyword always act as wildcards:
            // "a_c" matches "abc" as well as a title that is literally "a_c".
            queryStatement.bindString(1, keyword);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, queryStatement, false, null);
        try {
            // Resolved once before the first row, as in every Works list query; the indexes stay
            // valid for every row of this cursor.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc");
            int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
            int _cursorIndexOfForeword = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
            int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            int _cursorIndexOfTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tr");
            int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            int _cursorIndexOfAuthorDescTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc_tr");
            int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            int _cursorIndexOfKindCnTr = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn_tr");
            int _cursorIndexOfForewordTr = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword_tr");
            int _cursorIndexOfContentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tr");
            int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            int _cursorIndexOfAnnotationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_tr");
            int _cursorIndexOfTranslationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_tr");
            int _cursorIndexOfMasterCommentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment_tr");
            // An empty result gives an empty list, never null.
            List<Works> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _itemId = _cursor.getInt(_cursorIndexOfId);
                // title is non-null in every returned work, since LIKE never matches a NULL title.
                String _itemTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                int _itemQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                String _itemAuthor = _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor);
                String _itemAuthorDesc = _cursor.isNull(_cursorIndexOfAuthorDesc) ? null : _cursor.getString(_cursorIndexOfAuthorDesc);
                int _itemAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                String _itemDynasty = _cursor.isNull(_cursorIndexOfDynasty) ? null : _cursor.getString(_cursorIndexOfDynasty);
                String _itemKind = _cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind);
                String _itemKindCn = _cursor.isNull(_cursorIndexOfKindCn) ? null : _cursor.getString(_cursorIndexOfKindCn);
                String _itemForeword = _cursor.isNull(_cursorIndexOfForeword) ? null : _cursor.getString(_cursorIndexOfForeword);
                String _itemContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                String _itemIntro = _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro);
                String _itemAnnotation = _cursor.isNull(_cursorIndexOfAnnotation) ? null : _cursor.getString(_cursorIndexOfAnnotation);
                String _itemTranslation = _cursor.isNull(_cursorIndexOfTranslation) ? null : _cursor.getString(_cursorIndexOfTranslation);
                String _itemMasterComment = _cursor.isNull(_cursorIndexOfMasterComment) ? null : _cursor.getString(_cursorIndexOfMasterComment);
                String _itemLayout = _cursor.isNull(_cursorIndexOfLayout) ? null : _cursor.getString(_cursorIndexOfLayout);
                String _itemTitleTr = _cursor.isNull(_cursorIndexOfTitleTr) ? null : _cursor.getString(_cursorIndexOfTitleTr);
                String _itemAuthorTr = _cursor.isNull(_cursorIndexOfAuthorTr) ? null : _cursor.getString(_cursorIndexOfAuthorTr);
                String _itemAuthorDescTr = _cursor.isNull(_cursorIndexOfAuthorDescTr) ? null : _cursor.getString(_cursorIndexOfAuthorDescTr);
                String _itemDynastyTr = _cursor.isNull(_cursorIndexOfDynastyTr) ? null : _cursor.getString(_cursorIndexOfDynastyTr);
                String _itemKindCnTr = _cursor.isNull(_cursorIndexOfKindCnTr) ? null : _cursor.getString(_cursorIndexOfKindCnTr);
                String _itemForewordTr = _cursor.isNull(_cursorIndexOfForewordTr) ? null : _cursor.getString(_cursorIndexOfForewordTr);
                String _itemContentTr = _cursor.isNull(_cursorIndexOfContentTr) ? null : _cursor.getString(_cursorIndexOfContentTr);
                String _itemIntroTr = _cursor.isNull(_cursorIndexOfIntroTr) ? null : _cursor.getString(_cursorIndexOfIntroTr);
                String _itemAnnotationTr = _cursor.isNull(_cursorIndexOfAnnotationTr) ? null : _cursor.getString(_cursorIndexOfAnnotationTr);
                String _itemTranslationTr = _cursor.isNull(_cursorIndexOfTranslationTr) ? null : _cursor.getString(_cursorIndexOfTranslationTr);
                String _itemMasterCommentTr = _cursor.isNull(_cursorIndexOfMasterCommentTr) ? null : _cursor.getString(_cursorIndexOfMasterCommentTr);
                // The same 27-argument Works order as every other Works query here.
                _result.add(new Works(_itemId, _itemTitle, _itemQuotesCount, _itemAuthor, _itemAuthorDesc, _itemAuthorId, _itemDynasty, _itemKind, _itemKindCn, _itemForeword, _itemContent, _itemIntro, _itemAnnotation, _itemTranslation, _itemMasterComment, _itemLayout, _itemTitleTr, _itemAuthorTr, _itemAuthorDescTr, _itemDynastyTr, _itemKindCnTr, _itemForewordTr, _itemContentTr, _itemIntroTr, _itemAnnotationTr, _itemTranslationTr, _itemMasterCommentTr));
            }
            // The list is new for each call and holds one Works per matching row; the finally
            // block has closed the cursor and released the statement by the time the caller
            // receives it.
            return _result;
        } finally {
            _cursor.close();
            queryStatement.release();
        }
    }
}
