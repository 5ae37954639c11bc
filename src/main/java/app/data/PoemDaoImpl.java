/*
 * Turns rows of a Room-managed SQLite database into the app's model objects: Works, Authors and
 * Quotes records, SolreDor entries, ChinesePair text pairs, and bare texts, ids and counts. Each
 * query method borrows a pooled RoomSQLiteQuery sized to its placeholders and binds arguments by
 * one-based position. It then runs the query through DBUtil.query, resolves column positions, and
 * copies each row into a constructor call. For SolreDor rows, twelve text columns also pass
 * through four parser objects, which the getters fetch from the database once and keep in fields.
 * Those cached parsers, guarded by this object's lock, are the only state shared between calls
 * besides the database.
 */
package app.data;

import android.database.Cursor;

import com.quavivo.poem.data.SolreDorDescription;
import com.quavivo.poem.data.SolreDorExample;
import com.quavivo.poem.data.SolreDorQuote;
import com.quavivo.poem.ui.common.Authors;
import com.quavivo.poem.ui.common.Quotes;
import com.quavivo.poem.ui.common.Works;
import com.quavivo.poem.ui.model.ChinesePair;
import com.quavivo.poem.ui.model.SolreDor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Read-only queries over the Works, Authors, SolreDor and Quotes tables. Every method follows the
 * same pattern: build the SQL, bind the arguments, read the cursor into model objects, then close
 * the cursor in a finally block. The finally block runs whether the method returns or throws.
 * Column reads use positions taken once per query, so the column names here must match the table
 * schema exactly.
 */
public final class PoemDaoImpl implements PoemDao {
    
    /**
     * The single database handle behind every query and every converter lookup. Being final, it is
     * fixed by the constructor for the life of this object, so all queries made through one
     * instance go to the same database and fetch their parsers from it.
     */
    public final RoomDatabase __db;
    
    /**
     * Holds the examples parser once getExampleListConverter has fetched it, and is null before
     * that. The field is public and not final, so any code holding this object may assign it. The
     * getter only fetches when it finds null, so a non-null value assigned from outside is what
     * every later SolreDor query uses for the examples and examples_tr columns.
     */
    public SolreDorExampleParser exampleListConverter;
    
    /**
     * Holds the parser for the list-valued text columns of SolreDor. Like the other three caches,
     * it starts null because the constructor does not fill it, and its getter fills it on first
     * need. From then on every SolreDor row reuses this one instance six times.
     */
    public JsonStringListParser stringListConverter;
    
    /**
     * Holds the parser that turns the source and source_tr texts of a SolreDor row into
     * SolreDorQuote lists. The queries here read it only through getQuoteListConverter, never
     * through the field.
     */
    public SolreDorQuoteParser quoteListConverter;
    
    /**
     * Holds the parser for the descriptions and descriptions_tr texts, which yields
     * SolreDorDescription lists. The queries reach it only through getDescriptionListConverter,
     * which fills it on first use.
     */
    public SolreDorConverter descriptionListConverter;
    
    /**
     * Keeps only the database reference. No type converter is looked up here, so construction does
     * no database work. A converter that is missing, or of the wrong class, shows up only when a
     * SolreDor query first calls its getter. The queries over Works, Authors and Quotes never
     * touch the converters, so they work even if none is registered.
     */
    public PoemDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
    
    /**
     * This caches the instance obtained from __db.getTypeConverter for SolreDorExampleParser.class
     * on first use. synchronized keeps two threads from racing on the null check. If the value
     * obtained is null, the field stays null and the lookup repeats on the next call. Callers
     * should go through this getter; reading the field directly sees null until the getter has run
     * once.
     */
    public final synchronized SolreDorExampleParser getExampleListConverter() {
        // All four getters are synchronized on this same object, so they share one lock. Each
        // SolreDor row makes twelve getter calls. A query returning 50 rows therefore takes and
        // frees that lock 600 times, although only the first call per converter does a lookup. A
        // thread filling one cache briefly blocks callers of the other three as well.
        if (exampleListConverter == null) {
            // The cast assumes the value registered under SolreDorExampleParser.class has that type.
            // A different type throws ClassCastException here, on first use rather than at
            // construction.
            this.exampleListConverter = (SolreDorExampleParser) __db.getTypeConverter(SolreDorExampleParser.class);
        }
        return exampleListConverter;
    }
    
    /**
     * This is the lazy, synchronized cache for the string-list parser. It is used for five of the
     * SolreDor list columns per row: people, same_src_solredor and reference_solredor, plus their _tr
     * twins (people_tr, same_src_solredor_tr and reference_solredor_tr).
     */
    public final synchronized JsonStringListParser getStringListConverter() {
        // The cast works like the one in getExampleListConverter. A value of another class
        // registered under JsonStringListParser.class throws ClassCastException here, on the first
        // SolreDor query rather than when the database is built. Since the field stays null after
        // such a failure, every later SolreDor query throws in the same way.
        if (stringListConverter == null) {
            this.stringListConverter = (JsonStringListParser) __db.getTypeConverter(JsonStringListParser.class);
        }
        return stringListConverter;
    }
    
    /**
     * Lazily fetches and caches the quote parser, with the same locking, null handling and cast as
     * getExampleListConverter. Every SolreDor query calls it twice per row, once for source and
     * once for source_tr. A query over a thousand rows therefore makes two thousand calls that all
     * return the one cached instance.
     */
    public final synchronized SolreDorQuoteParser getQuoteListConverter() {
        if (quoteListConverter == null) {
            this.quoteListConverter = (SolreDorQuoteParser) __db.getTypeConverter(SolreDorQuoteParser.class);
        }
        return quoteListConverter;
    }
    
    /**
     * Lazily fetches and caches the description parser in the same way as the other getters. It is
     * called twice per SolreDor row, for descriptions and descriptions_tr, and is the last
     * converter each row needs before its constructor call.
     */
    public final synchronized SolreDorConverter getDescriptionListConverter() {
        if (descriptionListConverter == null) {
            this.descriptionListConverter = (SolreDorConverter) __db.getTypeConverter(SolreDorConverter.class);
        }
        return descriptionListConverter;
    }
    
    /**
     * Returns the first Works row whose title or title_tr equals the argument exactly, or null
     * when none does. The comparison is SQL equality with no wildcard, so a partial title finds
     * nothing; findWorksByKeyword is the LIKE-based search over titles and content. One work's
     * title and another work's title_tr may both equal the argument. Which of those rows comes
     * first is then not fixed, because the query has no ORDER BY.
     */
    @Override
    public Works findWorkByTitle(final String title) {
        // limit 1 lets SQLite stop at the first hit. The code below reads at most one row, so the
        // limit keeps SQLite from producing further rows that would only be discarded.
        final String sql = "select * from Works where title = ? or title_tr = ? limit 1";
        // acquire takes a query object from Room's shared pool with room for two bound arguments.
        // The count has to match the two placeholders in the SQL. The object is handed back to the
        // pool by release in the finally block, so it lives only as long as this call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        // The same title is bound to both placeholders, at one-based positions 1 and 2, so it is
        // tested against title and title_tr alike. This method calls bindString directly with no
        // null branch. The SolreDor lookups differ: they bind NULL for a null key.
        _statement.bindString(_argIndex, title);
        _argIndex = 2;
        _statement.bindString(_argIndex, title);
        // Room's check on the transaction state of the calling thread runs before the query is
        // issued, so a disallowed call fails before any cursor exists.
        __db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor, and null supplies no cancellation signal.
        // Once started, the query cannot be cancelled from outside, and the cursor stays open
        // until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Positions are resolved once, before any row is read, for all twenty-seven columns.
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
            // result. Renaming any of these columns in the table therefore makes this method fail
            // even when no row matches. The lookups sit inside try, so the cursor is still closed
            // when one throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            final int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
            final int _cursorIndexOfForeword = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            final int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
            final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            final int _cursorIndexOfTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tr");
            final int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            final int _cursorIndexOfAuthorDescTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc_tr");
            final int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            final int _cursorIndexOfKindCnTr = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn_tr");
            final int _cursorIndexOfForewordTr = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword_tr");
            final int _cursorIndexOfContentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tr");
            final int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            final int _cursorIndexOfAnnotationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_tr");
            final int _cursorIndexOfTranslationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_tr");
            final int _cursorIndexOfMasterCommentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment_tr");
            final Works _result;
            // moveToFirst returns false on an empty cursor. That is the no-match case, and it
            // leads to the null result in the else branch rather than to an exception.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // id, quotes_count and author_id are the int columns of Works, and they are read
                // with no isNull test. What getInt returns for a NULL cell is left to the Cursor
                // implementation, so these columns are expected to hold numbers in every row.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                // Each text column follows this shape: a NULL cell becomes a Java null, never an
                // empty string. Any String field of the returned Works may therefore be null, and
                // code that uses it must check before calling methods on it.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpQuotesCount;
                _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final String _tmpAuthorDesc;
                if (_cursor.isNull(_cursorIndexOfAuthorDesc)) {
                    _tmpAuthorDesc = null;
                } else {
                    _tmpAuthorDesc = _cursor.getString(_cursorIndexOfAuthorDesc);
                }
                final int _tmpAuthorId;
                // author_id is read as a plain int, like id. getWorksByAuthorId selects Works rows
                // by this same column, so the value read here is the key that links the row to
                // that lookup.
                _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                final String _tmpDynasty;
                if (_cursor.isNull(_cursorIndexOfDynasty)) {
                    _tmpDynasty = null;
                } else {
                    _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
                }
                // kind has no _tr counterpart in this table, unlike kind_cn, and neither has
                // layout. That is why the translated group holds eleven columns against sixteen in
                // the plain group, which also includes the three int columns.
                final String _tmpKind;
                if (_cursor.isNull(_cursorIndexOfKind)) {
                    _tmpKind = null;
                } else {
                    _tmpKind = _cursor.getString(_cursorIndexOfKind);
                }
                final String _tmpKindCn;
                if (_cursor.isNull(_cursorIndexOfKindCn)) {
                    _tmpKindCn = null;
                } else {
                    _tmpKindCn = _cursor.getString(_cursorIndexOfKindCn);
                }
                final String _tmpForeword;
                if (_cursor.isNull(_cursorIndexOfForeword)) {
                    _tmpForeword = null;
                } else {
                    _tmpForeword = _cursor.getString(_cursorIndexOfForeword);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmpIntro;
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                }
                final String _tmpAnnotation;
                if (_cursor.isNull(_cursorIndexOfAnnotation)) {
                    _tmpAnnotation = null;
                } else {
                    _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
                }
                final String _tmpTranslation;
                if (_cursor.isNull(_cursorIndexOfTranslation)) {
                    _tmpTranslation = null;
                } else {
                    _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
                }
                final String _tmpMasterComment;
                if (_cursor.isNull(_cursorIndexOfMasterComment)) {
                    _tmpMasterComment = null;
                } else {
                    _tmpMasterComment = _cursor.getString(_cursorIndexOfMasterComment);
                }
                final String _tmpLayout;
                if (_cursor.isNull(_cursorIndexOfLayout)) {
                    _tmpLayout = null;
                } else {
                    _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
                }
                // The _tr columns are read from here on, in the order their positions were
                // resolved above. This is also the order the Works constructor expects for its
                // last eleven arguments.
                final String _tmpTitleTr;
                if (_cursor.isNull(_cursorIndexOfTitleTr)) {
                    _tmpTitleTr = null;
                } else {
                    _tmpTitleTr = _cursor.getString(_cursorIndexOfTitleTr);
                }
                final String _tmpAuthorTr;
                if (_cursor.isNull(_cursorIndexOfAuthorTr)) {
                    _tmpAuthorTr = null;
                } else {
                    _tmpAuthorTr = _cursor.getString(_cursorIndexOfAuthorTr);
                }
                final String _tmpAuthorDescTr;
                if (_cursor.isNull(_cursorIndexOfAuthorDescTr)) {
                    _tmpAuthorDescTr = null;
                } else {
                    _tmpAuthorDescTr = _cursor.getString(_cursorIndexOfAuthorDescTr);
                }
                final String _tmpDynastyTr;
                if (_cursor.isNull(_cursorIndexOfDynastyTr)) {
                    _tmpDynastyTr = null;
                } else {
                    _tmpDynastyTr = _cursor.getString(_cursorIndexOfDynastyTr);
                }
                final String _tmpKindCnTr;
                if (_cursor.isNull(_cursorIndexOfKindCnTr)) {
                    _tmpKindCnTr = null;
                } else {
                    _tmpKindCnTr = _cursor.getString(_cursorIndexOfKindCnTr);
                }
                final String _tmpForewordTr;
                if (_cursor.isNull(_cursorIndexOfForewordTr)) {
                    _tmpForewordTr = null;
                } else {
                    _tmpForewordTr = _cursor.getString(_cursorIndexOfForewordTr);
                }
                final String _tmpContentTr;
                if (_cursor.isNull(_cursorIndexOfContentTr)) {
                    _tmpContentTr = null;
                } else {
                    _tmpContentTr = _cursor.getString(_cursorIndexOfContentTr);
                }
                final String _tmpIntroTr;
                if (_cursor.isNull(_cursorIndexOfIntroTr)) {
                    _tmpIntroTr = null;
                } else {
                    _tmpIntroTr = _cursor.getString(_cursorIndexOfIntroTr);
                }
                final String _tmpAnnotationTr;
                if (_cursor.isNull(_cursorIndexOfAnnotationTr)) {
                    _tmpAnnotationTr = null;
                } else {
                    _tmpAnnotationTr = _cursor.getString(_cursorIndexOfAnnotationTr);
                }
                final String _tmpTranslationTr;
                if (_cursor.isNull(_cursorIndexOfTranslationTr)) {
                    _tmpTranslationTr = null;
                } else {
                    _tmpTranslationTr = _cursor.getString(_cursorIndexOfTranslationTr);
                }
                final String _tmpMasterCommentTr;
                if (_cursor.isNull(_cursorIndexOfMasterCommentTr)) {
                    _tmpMasterCommentTr = null;
                } else {
                    _tmpMasterCommentTr = _cursor.getString(_cursorIndexOfMasterCommentTr);
                }
                // There are twenty-seven arguments: the sixteen plain columns, then the eleven _tr
                // columns. The ints sit first, third and sixth, and nearly all the others are
                // Strings. Swapping two neighbours would compile and silently store text in the
                // wrong field. findWorkById, findWorksByKeyword, getWorksByAuthorId and
                // getAllWorks repeat this exact call, so a change to Works must be made in all
                // five places.
                _result = new Works(_tmpId, _tmpTitle, _tmpQuotesCount, _tmpAuthor, _tmpAuthorDesc, _tmpAuthorId, _tmpDynasty, _tmpKind, _tmpKindCn, _tmpForeword, _tmpContent, _tmpIntro, _tmpAnnotation, _tmpTranslation, _tmpMasterComment, _tmpLayout, _tmpTitleTr, _tmpAuthorTr, _tmpAuthorDescTr, _tmpDynastyTr, _tmpKindCnTr, _tmpForewordTr, _tmpContentTr, _tmpIntroTr, _tmpAnnotationTr, _tmpTranslationTr, _tmpMasterCommentTr);
            } else {
                _result = null;
            }
            // The value is returned from inside try, and the finally block then closes the cursor.
            // That order causes no harm, because every field has already been read into a local
            // variable and passed to the constructor.
            return _result;
        } finally {
            // The cursor is closed before the statement is released. This happens on every exit,
            // including an exception from a column lookup or from the constructor.
            _cursor.close();
            // release returns the query object to Room's shared pool, where another query can
            // reuse it with new bindings. Nothing may touch _statement after this call, which is
            // why it is the final step.
            _statement.release();
        }
    }
    
    /**
     * This returns every SolreDor whose people or people_tr list holds authorKey as a whole element.
     * The list is empty when nothing matches.
     */
    @Override
    public List<SolreDor> findSolreDorByAuthor(final String authorKey) {
        // SQLite's || concatenation wraps the key in double quotes and % wildcards. With the key
        // Li the pattern is %"Li"%. That matches a stored people text of ["Li","Wang"], because
        // "Li" appears with its quotes. It does not match ["Lin"], since the closing quote must
        // follow the i directly. LIKE still treats % and _ inside the key as wildcards. Letters
        // compare without case for ASCII only, so li also matches "Li".
        final String sql = "Select * from SolreDor where people like '%\"' || ? || '\"%' or  people_tr like '%\"' || ? || '\"%'  ";
        // There are two placeholders, one per column tested. The pooled query is therefore
        // acquired with room for two arguments, and the key is bound twice.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        // A null key is bound as SQL NULL instead of being rejected. Concatenating NULL with ||
        // gives NULL, and LIKE against NULL is never true. A null key therefore yields an empty
        // list, not every row.
        if (authorKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, authorKey);
        }
        _argIndex = 2;
        if (authorKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, authorKey);
        }
        __db.assertNotSuspendingTransaction();
        // This is the same call as in the other queries: the cursor is not copied and there is no
        // cancellation signal. A long list of matches is read row by row through the open cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Fifteen positions are resolved: id, the seven plain columns from name through
            // descriptions, and their seven _tr twins. A missing column throws here, before the
            // loop, so no partly built list is ever returned for that reason.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "examples");
            final int _cursorIndexOfSameSrcSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor");
            final int _cursorIndexOfReferenceSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor");
            final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
            final int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            final int _cursorIndexOfPeopleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "people_tr");
            final int _cursorIndexOfSourceTr = CursorUtil.getColumnIndexOrThrow(_cursor, "source_tr");
            final int _cursorIndexOfExamplesTr = CursorUtil.getColumnIndexOrThrow(_cursor, "examples_tr");
            final int _cursorIndexOfSameSrcSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor_tr");
            final int _cursorIndexOfReferenceSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor_tr");
            final int _cursorIndexOfDescriptionsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions_tr");
            // getCount gives the number of matching rows, which is used as the initial capacity so
            // the list is not resized while it fills. An empty result produces an empty list,
            // never null.
            final List<SolreDor> _result = new ArrayList<SolreDor>(_cursor.getCount());
            // moveToNext starts from before the first row, so each matching row is visited exactly
            // once. The query has no ORDER BY, so the order of the returned list is whatever order
            // SQLite yields.
            while(_cursor.moveToNext()) {
                final SolreDor _item;
                final int _tmpId;
                // id is the only int column of SolreDor and is read with no isNull test. What
                // getInt returns for NULL is left to the Cursor implementation.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final List<String> _tmpPeople;
                // The raw text goes through a temporary, so a NULL cell reaches the parser as Java
                // null. The temporaries count only the parsed columns: _tmp is people, and _tmp_1
                // through _tmp_11 are the other eleven. Their suffixes therefore do not line up
                // with column positions, because name and name_tr have no temporary.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPeople)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPeople);
                }
                // parseStringList turns the stored people text into a list. What it returns for
                // null, or for text it cannot read, is decided inside the parser, not here. An
                // exception from any parser ends the method, and the finally block still closes
                // the cursor and releases the statement.
                _tmpPeople = getStringListConverter().parseStringList(_tmp);
                final List<SolreDorQuote> _tmpSource;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSource);
                }
                // The source column is parsed with the quote parser into SolreDorQuote objects.
                // Each column kind has its own converter, so all four getters are called for every
                // row.
                _tmpSource = getQuoteListConverter().parseSolreDorQuotes(_tmp_1);
                final List<SolreDorExample> _tmpExamples;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfExamples)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfExamples);
                }
                // examples is parsed by the examples parser into SolreDorExample objects. Like
                // every parsed column, its null cell is passed on as null rather than being
                // replaced with an empty text first.
                _tmpExamples = getExampleListConverter().parseExamples(_tmp_2);
                final List<String> _tmpSameSrcSolreDor;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredor)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSameSrcSolredor);
                }
                _tmpSameSrcSolreDor = getStringListConverter().parseStringList(_tmp_3);
                final List<String> _tmpReferenceSolreDor;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredor)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfReferenceSolredor);
                }
                _tmpReferenceSolreDor = getStringListConverter().parseStringList(_tmp_4);
                final List<SolreDorDescription> _tmpDescriptions;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDescriptions);
                }
                // descriptions closes the plain group, and its parsed list becomes the eighth
                // constructor argument.
                _tmpDescriptions = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_5);
                final String _tmpNameTr;
                // name_tr opens the _tr group. Like name, it is kept as plain text without any
                // parser, so the row's two names are the only SolreDor strings returned exactly as
                // stored.
                if (_cursor.isNull(_cursorIndexOfNameTr)) {
                    _tmpNameTr = null;
                } else {
                    _tmpNameTr = _cursor.getString(_cursorIndexOfNameTr);
                }
                final List<String> _tmpPeopleTr;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPeopleTr)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPeopleTr);
                }
                // The _tr columns reuse the same parser instances as their plain twins, so both
                // halves of a row are parsed by identical rules.
                _tmpPeopleTr = getStringListConverter().parseStringList(_tmp_6);
                final List<SolreDorQuote> _tmpSourceTr;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSourceTr)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfSourceTr);
                }
                _tmpSourceTr = getQuoteListConverter().parseSolreDorQuotes(_tmp_7);
                final List<SolreDorExample> _tmpExamplesTr;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfExamplesTr)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfExamplesTr);
                }
                _tmpExamplesTr = getExampleListConverter().parseExamples(_tmp_8);
                final List<String> _tmpSameSrcSolreDorTr;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredorTr)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfSameSrcSolredorTr);
                }
                _tmpSameSrcSolreDorTr = getStringListConverter().parseStringList(_tmp_9);
                final List<String> _tmpReferenceSolreDorTr;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredorTr)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfReferenceSolredorTr);
                }
                // reference_solredor_tr completes the list columns. In total, each row makes six
                // string-list parser calls and two calls each to the quote, example and
                // description parsers, twelve parser calls in all.
                _tmpReferenceSolreDorTr = getStringListConverter().parseStringList(_tmp_10);
                final List<SolreDorDescription> _tmpDescriptionsTr;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfDescriptionsTr)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfDescriptionsTr);
                }
                _tmpDescriptionsTr = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_11);
                // The fifteen arguments follow the SolreDor constructor order: id, then the seven
                // plain fields, then their seven _tr twins. A reordering compiles silently when
                // two arguments share a type.
                _item = new SolreDor(_tmpId, _tmpName, _tmpPeople, _tmpSource, _tmpExamples, _tmpSameSrcSolreDor, _tmpReferenceSolreDor, _tmpDescriptions, _tmpNameTr, _tmpPeopleTr, _tmpSourceTr, _tmpExamplesTr, _tmpSameSrcSolreDorTr, _tmpReferenceSolreDorTr, _tmpDescriptionsTr);
                // A row is added once even when both people and people_tr match. The OR is
                // evaluated per row, and the cursor visits each row once.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * This returns the SolreDor rows whose same_src_solredor or reference_solredor text matches catKey
     * under LIKE.
     */
    @Override
    public List<SolreDor> findSolreDorByCategory(final String catKey) {
        // No wildcards are added here, unlike findSolreDorByAuthor, so the caller must put % into
        // catKey itself. Without a wildcard, LIKE compares the whole stored text, ignoring case
        // for ASCII letters only. Only the plain columns same_src_solredor and reference_solredor are
        // tested. A null key matches nothing.
        final String sql = "Select * from SolreDor where same_src_solredor like ? or reference_solredor like ?";
        // Both placeholders get the same key. The LIKE runs on the stored text, not on parsed
        // lists, so it sees the serialized form with its brackets and quotes. Passing %"abc"%
        // reproduces the whole-element match that findSolreDorByAuthor builds itself. Passing
        // %abc% also matches an element such as "xabcx".
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        if (catKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catKey);
        }
        _argIndex = 2;
        if (catKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catKey);
        }
        __db.assertNotSuspendingTransaction();
        // The query is run the same way as everywhere in this class, with no cursor copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "examples");
            final int _cursorIndexOfSameSrcSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor");
            final int _cursorIndexOfReferenceSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor");
            final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
            final int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            final int _cursorIndexOfPeopleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "people_tr");
            final int _cursorIndexOfSourceTr = CursorUtil.getColumnIndexOrThrow(_cursor, "source_tr");
            final int _cursorIndexOfExamplesTr = CursorUtil.getColumnIndexOrThrow(_cursor, "examples_tr");
            final int _cursorIndexOfSameSrcSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor_tr");
            final int _cursorIndexOfReferenceSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor_tr");
            final int _cursorIndexOfDescriptionsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions_tr");
            // The list is sized from the row count. It stays empty, not null, when nothing
            // matches.
            final List<SolreDor> _result = new ArrayList<SolreDor>(_cursor.getCount());
            // Rows arrive in whatever order SQLite yields, since there is no ORDER BY. A row that
            // matches on both columns is still added only once.
            while(_cursor.moveToNext()) {
                final SolreDor _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final List<String> _tmpPeople;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPeople)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPeople);
                }
                // This is the same per-row mapping as in findSolreDorByAuthor; null columns are
                // passed on to the parsers unchanged.
                _tmpPeople = getStringListConverter().parseStringList(_tmp);
                final List<SolreDorQuote> _tmpSource;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSource);
                }
                _tmpSource = getQuoteListConverter().parseSolreDorQuotes(_tmp_1);
                final List<SolreDorExample> _tmpExamples;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfExamples)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfExamples);
                }
                _tmpExamples = getExampleListConverter().parseExamples(_tmp_2);
                final List<String> _tmpSameSrcSolreDor;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredor)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSameSrcSolredor);
                }
                // The column tested by the WHERE clause is itself parsed into a list here. The
                // returned SolreDor therefore holds it only in parsed form, and the caller cannot
                // see the raw text the pattern matched.
                _tmpSameSrcSolreDor = getStringListConverter().parseStringList(_tmp_3);
                final List<String> _tmpReferenceSolreDor;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredor)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfReferenceSolredor);
                }
                _tmpReferenceSolreDor = getStringListConverter().parseStringList(_tmp_4);
                final List<SolreDorDescription> _tmpDescriptions;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDescriptions);
                }
                _tmpDescriptions = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_5);
                final String _tmpNameTr;
                if (_cursor.isNull(_cursorIndexOfNameTr)) {
                    _tmpNameTr = null;
                } else {
                    _tmpNameTr = _cursor.getString(_cursorIndexOfNameTr);
                }
                final List<String> _tmpPeopleTr;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPeopleTr)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPeopleTr);
                }
                _tmpPeopleTr = getStringListConverter().parseStringList(_tmp_6);
                final List<SolreDorQuote> _tmpSourceTr;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSourceTr)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfSourceTr);
                }
                _tmpSourceTr = getQuoteListConverter().parseSolreDorQuotes(_tmp_7);
                final List<SolreDorExample> _tmpExamplesTr;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfExamplesTr)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfExamplesTr);
                }
                _tmpExamplesTr = getExampleListConverter().parseExamples(_tmp_8);
                final List<String> _tmpSameSrcSolreDorTr;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredorTr)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfSameSrcSolredorTr);
                }
                // same_src_solredor_tr and reference_solredor_tr are parsed here but not tested by
                // this query; findSolreDorByTitle is the query that filters on them.
                _tmpSameSrcSolreDorTr = getStringListConverter().parseStringList(_tmp_9);
                final List<String> _tmpReferenceSolreDorTr;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredorTr)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfReferenceSolredorTr);
                }
                _tmpReferenceSolreDorTr = getStringListConverter().parseStringList(_tmp_10);
                final List<SolreDorDescription> _tmpDescriptionsTr;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfDescriptionsTr)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfDescriptionsTr);
                }
                _tmpDescriptionsTr = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_11);
                // The constructor order must match that of the other SolreDor queries in this class.
                _item = new SolreDor(_tmpId, _tmpName, _tmpPeople, _tmpSource, _tmpExamples, _tmpSameSrcSolreDor, _tmpReferenceSolreDor, _tmpDescriptions, _tmpNameTr, _tmpPeopleTr, _tmpSourceTr, _tmpExamplesTr, _tmpSameSrcSolreDorTr, _tmpReferenceSolreDorTr, _tmpDescriptionsTr);
                // Matches are appended in cursor order. The list is returned only after every row
                // has been parsed, so a failing parser call on any row loses the whole result.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * This returns the SolreDor rows whose same_src_solredor_tr or reference_solredor_tr text matches
     * titleKey under LIKE.
     */
    @Override
    public List<SolreDor> findSolreDorByTitle(final String titleKey) {
        // This has the same shape as findSolreDorByCategory but tests only the _tr columns,
        // same_src_solredor_tr and reference_solredor_tr. The caller supplies any % wildcards. A null
        // key matches no row.
        final String sql = "Select * from SolreDor where same_src_solredor_tr like ? or reference_solredor_tr like ?";
        // Both placeholders get the same key. With the key %abc%, a row is returned when either
        // _tr list text contains abc anywhere, including inside a longer element. With abc alone,
        // the stored text must equal abc apart from ASCII case, brackets and quotes included.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        if (titleKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, titleKey);
        }
        _argIndex = 2;
        if (titleKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, titleKey);
        }
        __db.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal, as in the other queries; the cursor stays
        // open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "examples");
            final int _cursorIndexOfSameSrcSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor");
            final int _cursorIndexOfReferenceSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor");
            final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
            final int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            final int _cursorIndexOfPeopleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "people_tr");
            final int _cursorIndexOfSourceTr = CursorUtil.getColumnIndexOrThrow(_cursor, "source_tr");
            final int _cursorIndexOfExamplesTr = CursorUtil.getColumnIndexOrThrow(_cursor, "examples_tr");
            final int _cursorIndexOfSameSrcSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor_tr");
            final int _cursorIndexOfReferenceSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor_tr");
            final int _cursorIndexOfDescriptionsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions_tr");
            // Capacity comes from the row count, and no match gives an empty list.
            final List<SolreDor> _result = new ArrayList<SolreDor>(_cursor.getCount());
            // The loop visits each matching row once, in the order SQLite returns it.
            while(_cursor.moveToNext()) {
                final SolreDor _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final List<String> _tmpPeople;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPeople)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPeople);
                }
                // The row mapping is identical to that of the other SolreDor queries, so a schema
                // change must be applied to all of them.
                _tmpPeople = getStringListConverter().parseStringList(_tmp);
                final List<SolreDorQuote> _tmpSource;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSource);
                }
                _tmpSource = getQuoteListConverter().parseSolreDorQuotes(_tmp_1);
                final List<SolreDorExample> _tmpExamples;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfExamples)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfExamples);
                }
                _tmpExamples = getExampleListConverter().parseExamples(_tmp_2);
                final List<String> _tmpSameSrcSolreDor;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredor)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSameSrcSolredor);
                }
                _tmpSameSrcSolreDor = getStringListConverter().parseStringList(_tmp_3);
                final List<String> _tmpReferenceSolreDor;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredor)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfReferenceSolredor);
                }
                _tmpReferenceSolreDor = getStringListConverter().parseStringList(_tmp_4);
                final List<SolreDorDescription> _tmpDescriptions;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDescriptions);
                }
                _tmpDescriptions = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_5);
                final String _tmpNameTr;
                if (_cursor.isNull(_cursorIndexOfNameTr)) {
                    _tmpNameTr = null;
                } else {
                    _tmpNameTr = _cursor.getString(_cursorIndexOfNameTr);
                }
                final List<String> _tmpPeopleTr;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPeopleTr)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPeopleTr);
                }
                _tmpPeopleTr = getStringListConverter().parseStringList(_tmp_6);
                final List<SolreDorQuote> _tmpSourceTr;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSourceTr)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfSourceTr);
                }
                _tmpSourceTr = getQuoteListConverter().parseSolreDorQuotes(_tmp_7);
                final List<SolreDorExample> _tmpExamplesTr;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfExamplesTr)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfExamplesTr);
                }
                _tmpExamplesTr = getExampleListConverter().parseExamples(_tmp_8);
                final List<String> _tmpSameSrcSolreDorTr;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredorTr)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfSameSrcSolredorTr);
                }
                // The two columns this query tests are parsed into lists like every other list
                // column. The caller receives parsed values, not the text the pattern matched.
                _tmpSameSrcSolreDorTr = getStringListConverter().parseStringList(_tmp_9);
                final List<String> _tmpReferenceSolreDorTr;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredorTr)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfReferenceSolredorTr);
                }
                _tmpReferenceSolreDorTr = getStringListConverter().parseStringList(_tmp_10);
                final List<SolreDorDescription> _tmpDescriptionsTr;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfDescriptionsTr)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfDescriptionsTr);
                }
                _tmpDescriptionsTr = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_11);
                // The argument order is shared with every other SolreDor construction here.
                _item = new SolreDor(_tmpId, _tmpName, _tmpPeople, _tmpSource, _tmpExamples, _tmpSameSrcSolreDor, _tmpReferenceSolreDor, _tmpDescriptions, _tmpNameTr, _tmpPeopleTr, _tmpSourceTr, _tmpExamplesTr, _tmpSameSrcSolreDorTr, _tmpReferenceSolreDorTr, _tmpDescriptionsTr);
                // Each row is fully built before it is appended, so the list never holds a
                // half-filled SolreDor.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * This returns the SolreDor rows whose name or name_tr equals dynastyKey exactly.
     */
    @Override
    public List<SolreDor> findSolreDorByWork(final String dynastyKey) {
        // The match is exact equality on name or name_tr, with no wildcards and no LIKE, so letter
        // case and every character must match. A row whose name and name_tr both equal the key is
        // still returned once. More than one row can match, hence the list; an empty list means
        // none matched.
        final String sql = "Select * from SolreDor where name = ? or name_tr = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        // A null key binds SQL NULL. Since name = NULL is never true, the result is empty rather
        // than every row with a NULL name.
        if (dynastyKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dynastyKey);
        }
        _argIndex = 2;
        if (dynastyKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dynastyKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "examples");
            final int _cursorIndexOfSameSrcSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor");
            final int _cursorIndexOfReferenceSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor");
            final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
            final int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            final int _cursorIndexOfPeopleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "people_tr");
            final int _cursorIndexOfSourceTr = CursorUtil.getColumnIndexOrThrow(_cursor, "source_tr");
            final int _cursorIndexOfExamplesTr = CursorUtil.getColumnIndexOrThrow(_cursor, "examples_tr");
            final int _cursorIndexOfSameSrcSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor_tr");
            final int _cursorIndexOfReferenceSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor_tr");
            final int _cursorIndexOfDescriptionsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions_tr");
            // The list starts with room for the row count, and rows come in SQLite's order because
            // the query has no ORDER BY.
            final List<SolreDor> _result = new ArrayList<SolreDor>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SolreDor _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final List<String> _tmpPeople;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPeople)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPeople);
                }
                // From here on, the mapping is the same as in findSolreDorByAuthor: each list
                // column is read as text, with null kept as null, and then handed to its parser.
                _tmpPeople = getStringListConverter().parseStringList(_tmp);
                final List<SolreDorQuote> _tmpSource;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSource);
                }
                _tmpSource = getQuoteListConverter().parseSolreDorQuotes(_tmp_1);
                final List<SolreDorExample> _tmpExamples;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfExamples)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfExamples);
                }
                _tmpExamples = getExampleListConverter().parseExamples(_tmp_2);
                final List<String> _tmpSameSrcSolreDor;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredor)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSameSrcSolredor);
                }
                _tmpSameSrcSolreDor = getStringListConverter().parseStringList(_tmp_3);
                final List<String> _tmpReferenceSolreDor;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredor)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfReferenceSolredor);
                }
                _tmpReferenceSolreDor = getStringListConverter().parseStringList(_tmp_4);
                final List<SolreDorDescription> _tmpDescriptions;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDescriptions);
                }
                _tmpDescriptions = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_5);
                final String _tmpNameTr;
                if (_cursor.isNull(_cursorIndexOfNameTr)) {
                    _tmpNameTr = null;
                } else {
                    _tmpNameTr = _cursor.getString(_cursorIndexOfNameTr);
                }
                final List<String> _tmpPeopleTr;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPeopleTr)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPeopleTr);
                }
                _tmpPeopleTr = getStringListConverter().parseStringList(_tmp_6);
                final List<SolreDorQuote> _tmpSourceTr;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSourceTr)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfSourceTr);
                }
                _tmpSourceTr = getQuoteListConverter().parseSolreDorQuotes(_tmp_7);
                final List<SolreDorExample> _tmpExamplesTr;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfExamplesTr)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfExamplesTr);
                }
                _tmpExamplesTr = getExampleListConverter().parseExamples(_tmp_8);
                final List<String> _tmpSameSrcSolreDorTr;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredorTr)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfSameSrcSolredorTr);
                }
                _tmpSameSrcSolreDorTr = getStringListConverter().parseStringList(_tmp_9);
                final List<String> _tmpReferenceSolreDorTr;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredorTr)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfReferenceSolredorTr);
                }
                _tmpReferenceSolreDorTr = getStringListConverter().parseStringList(_tmp_10);
                final List<SolreDorDescription> _tmpDescriptionsTr;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfDescriptionsTr)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfDescriptionsTr);
                }
                _tmpDescriptionsTr = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_11);
                // The constructor order is the same as in findSolreDorByAuthor.
                _item = new SolreDor(_tmpId, _tmpName, _tmpPeople, _tmpSource, _tmpExamples, _tmpSameSrcSolreDor, _tmpReferenceSolreDor, _tmpDescriptions, _tmpNameTr, _tmpPeopleTr, _tmpSourceTr, _tmpExamplesTr, _tmpSameSrcSolreDorTr, _tmpReferenceSolreDorTr, _tmpDescriptionsTr);
                // Each built row is appended. The method returns only after the loop ends, so
                // callers get either all matches or an exception.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * This returns the first SolreDor row with the given id, or null when there is none.
     */
    @Override
    public SolreDor findSolreDorById(final int id) {
        // There is no limit 1 here, unlike findWorkById. Only the first row is read below, so if
        // several rows shared one id, the rest would be skipped silently.
        final String sql = "Select * from SolreDor where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // The int id is widened to long for bindLong. Being a primitive, it cannot be null, so no
        // null branch is needed.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "examples");
            final int _cursorIndexOfSameSrcSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor");
            final int _cursorIndexOfReferenceSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor");
            final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
            final int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            final int _cursorIndexOfPeopleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "people_tr");
            final int _cursorIndexOfSourceTr = CursorUtil.getColumnIndexOrThrow(_cursor, "source_tr");
            final int _cursorIndexOfExamplesTr = CursorUtil.getColumnIndexOrThrow(_cursor, "examples_tr");
            final int _cursorIndexOfSameSrcSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor_tr");
            final int _cursorIndexOfReferenceSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor_tr");
            final int _cursorIndexOfDescriptionsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions_tr");
            final SolreDor _result;
            // An empty cursor means no row has this id, and it leads to the null result. A found
            // row goes through the same fifteen-column mapping as the list queries.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final List<String> _tmpPeople;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPeople)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPeople);
                }
                // Parsers run only for the single row read, so this lookup makes at most twelve
                // parser calls, whatever the table size.
                _tmpPeople = getStringListConverter().parseStringList(_tmp);
                final List<SolreDorQuote> _tmpSource;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSource);
                }
                _tmpSource = getQuoteListConverter().parseSolreDorQuotes(_tmp_1);
                final List<SolreDorExample> _tmpExamples;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfExamples)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfExamples);
                }
                _tmpExamples = getExampleListConverter().parseExamples(_tmp_2);
                final List<String> _tmpSameSrcSolreDor;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredor)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSameSrcSolredor);
                }
                _tmpSameSrcSolreDor = getStringListConverter().parseStringList(_tmp_3);
                final List<String> _tmpReferenceSolreDor;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredor)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfReferenceSolredor);
                }
                _tmpReferenceSolreDor = getStringListConverter().parseStringList(_tmp_4);
                final List<SolreDorDescription> _tmpDescriptions;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDescriptions);
                }
                _tmpDescriptions = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_5);
                final String _tmpNameTr;
                if (_cursor.isNull(_cursorIndexOfNameTr)) {
                    _tmpNameTr = null;
                } else {
                    _tmpNameTr = _cursor.getString(_cursorIndexOfNameTr);
                }
                final List<String> _tmpPeopleTr;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPeopleTr)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPeopleTr);
                }
                _tmpPeopleTr = getStringListConverter().parseStringList(_tmp_6);
                final List<SolreDorQuote> _tmpSourceTr;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSourceTr)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfSourceTr);
                }
                _tmpSourceTr = getQuoteListConverter().parseSolreDorQuotes(_tmp_7);
                final List<SolreDorExample> _tmpExamplesTr;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfExamplesTr)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfExamplesTr);
                }
                _tmpExamplesTr = getExampleListConverter().parseExamples(_tmp_8);
                final List<String> _tmpSameSrcSolreDorTr;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredorTr)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfSameSrcSolredorTr);
                }
                _tmpSameSrcSolreDorTr = getStringListConverter().parseStringList(_tmp_9);
                final List<String> _tmpReferenceSolreDorTr;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredorTr)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfReferenceSolredorTr);
                }
                _tmpReferenceSolreDorTr = getStringListConverter().parseStringList(_tmp_10);
                final List<SolreDorDescription> _tmpDescriptionsTr;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfDescriptionsTr)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfDescriptionsTr);
                }
                _tmpDescriptionsTr = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_11);
                // The argument order is shared with the list-returning SolreDor queries.
                _result = new SolreDor(_tmpId, _tmpName, _tmpPeople, _tmpSource, _tmpExamples, _tmpSameSrcSolreDor, _tmpReferenceSolreDor, _tmpDescriptions, _tmpNameTr, _tmpPeopleTr, _tmpSourceTr, _tmpExamplesTr, _tmpSameSrcSolreDorTr, _tmpReferenceSolreDorTr, _tmpDescriptionsTr);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * This returns one pair per matching SolreDor row, holding its raw people and people_tr texts.
     */
    @Override
    public List<ChinesePair> searchChinesePairs(final String pattern) {
        // The SQL renames the columns chs and cht, but the reads below go by position, not by
        // name. The pattern is used as given, with no wildcards added, so the caller supplies any
        // %. Each returned pair holds the raw stored text of people and people_tr, not parsed
        // lists. For example, the pattern %abc% returns a pair for each row where either column
        // contains abc.
        final String sql = "Select people as chs, people_tr as cht from SolreDor where people like ? or people_tr like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        // A null pattern binds NULL. Since LIKE NULL is never true, the result is then empty.
        if (pattern == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pattern);
        }
        _argIndex = 2;
        if (pattern == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pattern);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Capacity comes from the row count, and an empty result gives an empty list.
            final List<ChinesePair> _result = new ArrayList<ChinesePair>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChinesePair _item;
                final String _tmpChs;
                // Position 0 is people and position 1 is people_tr, fixed by the order of the
                // select list. Reordering that list would swap every pair without any error.
                if (_cursor.isNull(0)) {
                    _tmpChs = null;
                } else {
                    _tmpChs = _cursor.getString(0);
                }
                final String _tmpCht;
                if (_cursor.isNull(1)) {
                    _tmpCht = null;
                } else {
                    _tmpCht = _cursor.getString(1);
                }
                // The pair is built from positions 0 and 1 in that order. Either part may be null
                // when its cell is NULL.
                _item = new ChinesePair(_tmpChs, _tmpCht);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * This returns the people column of every SolreDor row as unparsed text.
     */
    @Override
    public List<String> getAllDynasties() {
        // This reads the raw people text of every SolreDor row, one entry per row. There is no
        // DISTINCT and no ORDER BY, so duplicates and NULL entries appear as stored.
        final String sql = "select people from SolreDor";
        // There are no placeholders, so the pooled query is acquired with no argument slots and
        // nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // There is one list entry per SolreDor row, so the list's size equals the table's row
            // count.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // A NULL people cell becomes a null list element, so code iterating the list must
                // allow for it.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    // The text is returned exactly as stored, with no parser call. It keeps the
                    // form the string-list parser would otherwise read, not a list of names.
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Returns a name pair for each author whose name and name_tr differ. The != test is not true
     * when either side is NULL, so rows with a missing name or name_tr are left out, as are rows
     * whose two names are identical. For example, a row with names A and B yields the pair (A, B),
     * while a row with A and A yields nothing.
     */
    @Override
    public List<ChinesePair> listChinesePairs() {
        // There is no DISTINCT or ORDER BY, so two authors with the same pair give two entries, in
        // SQLite's order.
        final String sql = "select name as chs, name_tr as cht from Authors where name != name_tr";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<ChinesePair> _result = new ArrayList<ChinesePair>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChinesePair _item;
                final String _tmpChs;
                // Position 0 is name (chs) and position 1 is name_tr (cht), as ordered in the
                // select list.
                if (_cursor.isNull(0)) {
                    _tmpChs = null;
                } else {
                    _tmpChs = _cursor.getString(0);
                }
                final String _tmpCht;
                if (_cursor.isNull(1)) {
                    _tmpCht = null;
                } else {
                    _tmpCht = _cursor.getString(1);
                }
                _item = new ChinesePair(_tmpChs, _tmpCht);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * This returns the name pair of every SolreDor row, with no filtering.
     */
    @Override
    public List<ChinesePair> listAllChinesePairs() {
        // Unlike listChinesePairs and getChinesePairs, there is no != filter. Rows with equal
        // names, and rows with a NULL name or name_tr, are all included, so the list has one entry
        // per SolreDor row.
        final String sql = "select name as chs, name_tr as cht from SolreDor";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<ChinesePair> _result = new ArrayList<ChinesePair>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChinesePair _item;
                final String _tmpChs;
                // Position 0 is name and position 1 is name_tr. A NULL cell becomes a null half of
                // the pair.
                if (_cursor.isNull(0)) {
                    _tmpChs = null;
                } else {
                    _tmpChs = _cursor.getString(0);
                }
                final String _tmpCht;
                if (_cursor.isNull(1)) {
                    _tmpCht = null;
                } else {
                    _tmpCht = _cursor.getString(1);
                }
                _item = new ChinesePair(_tmpChs, _tmpCht);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Returns a title pair for each Works row whose title and title_tr differ. As with
     * listChinesePairs, != is not true when either side is NULL. Works missing one of the titles
     * are dropped, along with works whose two titles are equal. For example, titles A and B give
     * the pair (A, B), while A and A give nothing.
     */
    @Override
    public List<ChinesePair> getChinesePairs() {
        // The aliases chs and cht only name the output columns; the reads below use positions 0
        // and 1.
        final String sql = "select title as chs, title_tr as cht from Works where title != title_tr";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<ChinesePair> _result = new ArrayList<ChinesePair>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChinesePair _item;
                final String _tmpChs;
                if (_cursor.isNull(0)) {
                    _tmpChs = null;
                } else {
                    _tmpChs = _cursor.getString(0);
                }
                final String _tmpCht;
                if (_cursor.isNull(1)) {
                    _tmpCht = null;
                } else {
                    _tmpCht = _cursor.getString(1);
                }
                // Each pair keeps the select order, with title first and title_tr second.
                _item = new ChinesePair(_tmpChs, _tmpCht);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * This is a substring search on SolreDor.name only; name_tr is handled by searchSolreDorByTextTr.
     */
    @Override
    public List<SolreDor> searchSolreDorByText(final String query) {
        // The query is wrapped in % on both sides by ||, so it matches anywhere in name. For
        // example, the query bc becomes %bc%, which matches abcd and BC-1 (ASCII case is ignored)
        // but not b-c. Any % or _ the caller includes still acts as a wildcard. A null query makes
        // the whole pattern NULL and returns no rows.
        final String sql = "Select * from SolreDor where name like '%' || ? || '%'";
        // There is one placeholder, so the pooled query has a single argument slot.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "examples");
            final int _cursorIndexOfSameSrcSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor");
            final int _cursorIndexOfReferenceSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor");
            final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
            final int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            final int _cursorIndexOfPeopleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "people_tr");
            final int _cursorIndexOfSourceTr = CursorUtil.getColumnIndexOrThrow(_cursor, "source_tr");
            final int _cursorIndexOfExamplesTr = CursorUtil.getColumnIndexOrThrow(_cursor, "examples_tr");
            final int _cursorIndexOfSameSrcSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor_tr");
            final int _cursorIndexOfReferenceSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor_tr");
            final int _cursorIndexOfDescriptionsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions_tr");
            // The list starts at the row count and is empty, not null, when nothing matches. There
            // is no ORDER BY, so rows come in SQLite's order.
            final List<SolreDor> _result = new ArrayList<SolreDor>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SolreDor _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final List<String> _tmpPeople;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPeople)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPeople);
                }
                // The mapping matches the other SolreDor queries; parsers run on every matching row.
                _tmpPeople = getStringListConverter().parseStringList(_tmp);
                final List<SolreDorQuote> _tmpSource;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSource);
                }
                _tmpSource = getQuoteListConverter().parseSolreDorQuotes(_tmp_1);
                final List<SolreDorExample> _tmpExamples;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfExamples)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfExamples);
                }
                _tmpExamples = getExampleListConverter().parseExamples(_tmp_2);
                final List<String> _tmpSameSrcSolreDor;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredor)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSameSrcSolredor);
                }
                // same_src_solredor and reference_solredor go through the same string-list parser
                // as people, so three plain columns share one parser instance.
                _tmpSameSrcSolreDor = getStringListConverter().parseStringList(_tmp_3);
                final List<String> _tmpReferenceSolreDor;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredor)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfReferenceSolredor);
                }
                _tmpReferenceSolreDor = getStringListConverter().parseStringList(_tmp_4);
                final List<SolreDorDescription> _tmpDescriptions;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDescriptions);
                }
                _tmpDescriptions = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_5);
                final String _tmpNameTr;
                if (_cursor.isNull(_cursorIndexOfNameTr)) {
                    _tmpNameTr = null;
                } else {
                    _tmpNameTr = _cursor.getString(_cursorIndexOfNameTr);
                }
                final List<String> _tmpPeopleTr;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPeopleTr)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPeopleTr);
                }
                _tmpPeopleTr = getStringListConverter().parseStringList(_tmp_6);
                final List<SolreDorQuote> _tmpSourceTr;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSourceTr)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfSourceTr);
                }
                _tmpSourceTr = getQuoteListConverter().parseSolreDorQuotes(_tmp_7);
                final List<SolreDorExample> _tmpExamplesTr;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfExamplesTr)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfExamplesTr);
                }
                _tmpExamplesTr = getExampleListConverter().parseExamples(_tmp_8);
                final List<String> _tmpSameSrcSolreDorTr;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredorTr)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfSameSrcSolredorTr);
                }
                _tmpSameSrcSolreDorTr = getStringListConverter().parseStringList(_tmp_9);
                final List<String> _tmpReferenceSolreDorTr;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredorTr)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfReferenceSolredorTr);
                }
                _tmpReferenceSolreDorTr = getStringListConverter().parseStringList(_tmp_10);
                final List<SolreDorDescription> _tmpDescriptionsTr;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfDescriptionsTr)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfDescriptionsTr);
                }
                _tmpDescriptionsTr = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_11);
                // The argument order is shared with the other SolreDor constructions.
                _item = new SolreDor(_tmpId, _tmpName, _tmpPeople, _tmpSource, _tmpExamples, _tmpSameSrcSolreDor, _tmpReferenceSolreDor, _tmpDescriptions, _tmpNameTr, _tmpPeopleTr, _tmpSourceTr, _tmpExamplesTr, _tmpSameSrcSolreDorTr, _tmpReferenceSolreDorTr, _tmpDescriptionsTr);
                // Each row is appended only after all twelve parsed columns are done.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * This is a substring search on SolreDor.name_tr only.
     */
    @Override
    public List<SolreDor> findSolreDorByKeyword(final String query) {
        // This is the same pattern as searchSolreDorByText, applied to name_tr. A null query matches
        // nothing.
        final String sql = "Select * from SolreDor where name_tr like '%' || ? || '%'";
        // For example, the query bc becomes %bc%, so a row whose name_tr contains bc is returned
        // even if its name does not, while rows matching only on name are not. A caller wanting
        // both halves must call this method and searchSolreDorByText and merge the lists, since a
        // row can appear in each.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "examples");
            final int _cursorIndexOfSameSrcSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor");
            final int _cursorIndexOfReferenceSolredor = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor");
            final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
            final int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            final int _cursorIndexOfPeopleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "people_tr");
            final int _cursorIndexOfSourceTr = CursorUtil.getColumnIndexOrThrow(_cursor, "source_tr");
            final int _cursorIndexOfExamplesTr = CursorUtil.getColumnIndexOrThrow(_cursor, "examples_tr");
            final int _cursorIndexOfSameSrcSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "same_src_solredor_tr");
            final int _cursorIndexOfReferenceSolredorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_solredor_tr");
            final int _cursorIndexOfDescriptionsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions_tr");
            // Capacity comes from the row count, and no matches gives an empty list.
            final List<SolreDor> _result = new ArrayList<SolreDor>(_cursor.getCount());
            // Each matching row is visited once, in SQLite's order.
            while(_cursor.moveToNext()) {
                final SolreDor _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final List<String> _tmpPeople;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPeople)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPeople);
                }
                // The per-row mapping is unchanged from searchSolreDorByText.
                _tmpPeople = getStringListConverter().parseStringList(_tmp);
                final List<SolreDorQuote> _tmpSource;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSource);
                }
                _tmpSource = getQuoteListConverter().parseSolreDorQuotes(_tmp_1);
                final List<SolreDorExample> _tmpExamples;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfExamples)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfExamples);
                }
                _tmpExamples = getExampleListConverter().parseExamples(_tmp_2);
                final List<String> _tmpSameSrcSolreDor;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredor)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSameSrcSolredor);
                }
                _tmpSameSrcSolreDor = getStringListConverter().parseStringList(_tmp_3);
                final List<String> _tmpReferenceSolreDor;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredor)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfReferenceSolredor);
                }
                _tmpReferenceSolreDor = getStringListConverter().parseStringList(_tmp_4);
                final List<SolreDorDescription> _tmpDescriptions;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDescriptions);
                }
                _tmpDescriptions = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_5);
                final String _tmpNameTr;
                if (_cursor.isNull(_cursorIndexOfNameTr)) {
                    _tmpNameTr = null;
                } else {
                    _tmpNameTr = _cursor.getString(_cursorIndexOfNameTr);
                }
                final List<String> _tmpPeopleTr;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPeopleTr)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPeopleTr);
                }
                _tmpPeopleTr = getStringListConverter().parseStringList(_tmp_6);
                final List<SolreDorQuote> _tmpSourceTr;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSourceTr)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfSourceTr);
                }
                // source_tr uses the quote parser, as source does above.
                _tmpSourceTr = getQuoteListConverter().parseSolreDorQuotes(_tmp_7);
                final List<SolreDorExample> _tmpExamplesTr;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfExamplesTr)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfExamplesTr);
                }
                _tmpExamplesTr = getExampleListConverter().parseExamples(_tmp_8);
                final List<String> _tmpSameSrcSolreDorTr;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfSameSrcSolredorTr)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfSameSrcSolredorTr);
                }
                _tmpSameSrcSolreDorTr = getStringListConverter().parseStringList(_tmp_9);
                final List<String> _tmpReferenceSolreDorTr;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfReferenceSolredorTr)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfReferenceSolredorTr);
                }
                _tmpReferenceSolreDorTr = getStringListConverter().parseStringList(_tmp_10);
                final List<SolreDorDescription> _tmpDescriptionsTr;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfDescriptionsTr)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfDescriptionsTr);
                }
                _tmpDescriptionsTr = getDescriptionListConverter().parseSolreDorDescriptions(_tmp_11);
                // The argument order is shared with the other SolreDor constructions.
                _item = new SolreDor(_tmpId, _tmpName, _tmpPeople, _tmpSource, _tmpExamples, _tmpSameSrcSolreDor, _tmpReferenceSolreDor, _tmpDescriptions, _tmpNameTr, _tmpPeopleTr, _tmpSourceTr, _tmpExamplesTr, _tmpSameSrcSolreDorTr, _tmpReferenceSolreDorTr, _tmpDescriptionsTr);
                // The finished row is appended. An exception in a later row discards every row
                // built so far, because the list is returned only after the loop.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * This returns the number of SolreDor rows that have a non-null id.
     */
    @Override
    public int countSolreDor() {
        // COUNT(id) skips rows whose id is NULL, whereas COUNT(*) would count every row. The
        // result is read as a Java int.
        final String sql = "SELECT COUNT(id) FROM SolreDor";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate with no GROUP BY yields exactly one row even for an empty table.
            // moveToFirst therefore succeeds, and getInt reads 0 there. The else branch only
            // covers a cursor with no rows at all, and it gives the same 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Returns how many rows of the Quotes table have a non-null id. No arguments are bound, and
     * the single aggregate value is read at position 0.
     */
    @Override
    public int countWorks() {
        final String sql = "SELECT COUNT(id) FROM Quotes";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // This mirrors countSolreDor: the single aggregate row holds the count at position 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Returns every Authors row, one object each, in the order SQLite yields them, with no filter
     * or ORDER BY. An empty table gives an empty list. All sixteen columns are loaded, including
     * the intro texts, so the whole table's text is held in memory at once.
     */
    @Override
    public List<Authors> getAllAuthors() {
        final String sql = "select * from Authors";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sixteen positions are resolved before the loop. A missing column throws
            // IllegalArgumentException here even when the table is empty.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_year");
            final int _cursorIndexOfDeathYear = CursorUtil.getColumnIndexOrThrow(_cursor, "death_year");
            final int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
            final int _cursorIndexOfWorksShiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_shi_count");
            final int _cursorIndexOfWorksCiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_ci_count");
            final int _cursorIndexOfWorksWenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_wen_count");
            final int _cursorIndexOfWorksQuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_qu_count");
            final int _cursorIndexOfWorksFuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_fu_count");
            final int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            final int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            final int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            final List<Authors> _result = new ArrayList<Authors>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Authors _item;
                final int _tmpId;
                // Eight columns are ints read with no isNull test: id, quotes_count, works_count
                // and the five works_*_count columns. What getInt returns for a NULL cell is up to
                // the Cursor implementation.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpIntro;
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                }
                final int _tmpQuotesCount;
                _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                final String _tmpDynasty;
                if (_cursor.isNull(_cursorIndexOfDynasty)) {
                    _tmpDynasty = null;
                } else {
                    _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
                }
                // birth_year and death_year are read as strings with the usual null test, not as
                // ints, so their stored text reaches the Authors object unchanged.
                final String _tmpBirthYear;
                if (_cursor.isNull(_cursorIndexOfBirthYear)) {
                    _tmpBirthYear = null;
                } else {
                    _tmpBirthYear = _cursor.getString(_cursorIndexOfBirthYear);
                }
                final String _tmpDeathYear;
                if (_cursor.isNull(_cursorIndexOfDeathYear)) {
                    _tmpDeathYear = null;
                } else {
                    _tmpDeathYear = _cursor.getString(_cursorIndexOfDeathYear);
                }
                final int _tmpWorksCount;
                _tmpWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
                final int _tmpWorksShiCount;
                _tmpWorksShiCount = _cursor.getInt(_cursorIndexOfWorksShiCount);
                final int _tmpWorksCiCount;
                _tmpWorksCiCount = _cursor.getInt(_cursorIndexOfWorksCiCount);
                final int _tmpWorksWenCount;
                _tmpWorksWenCount = _cursor.getInt(_cursorIndexOfWorksWenCount);
                final int _tmpWorksQuCount;
                _tmpWorksQuCount = _cursor.getInt(_cursorIndexOfWorksQuCount);
                final int _tmpWorksFuCount;
                _tmpWorksFuCount = _cursor.getInt(_cursorIndexOfWorksFuCount);
                // The three _tr columns come last, matching their place in the constructor.
                final String _tmpNameTr;
                if (_cursor.isNull(_cursorIndexOfNameTr)) {
                    _tmpNameTr = null;
                } else {
                    _tmpNameTr = _cursor.getString(_cursorIndexOfNameTr);
                }
                final String _tmpIntroTr;
                if (_cursor.isNull(_cursorIndexOfIntroTr)) {
                    _tmpIntroTr = null;
                } else {
                    _tmpIntroTr = _cursor.getString(_cursorIndexOfIntroTr);
                }
                final String _tmpDynastyTr;
                if (_cursor.isNull(_cursorIndexOfDynastyTr)) {
                    _tmpDynastyTr = null;
                } else {
                    _tmpDynastyTr = _cursor.getString(_cursorIndexOfDynastyTr);
                }
                // There are sixteen arguments, in the order the positions were resolved: id, name,
                // intro, quotes_count, dynasty, the two years, the six counts, then name_tr,
                // intro_tr and dynasty_tr. Strings and ints are interleaved, so swapping two
                // neighbours of the same type compiles silently. findAuthorById, findAuthorByName
                // and findAuthorsByDynasty repeat this call.
                _item = new Authors(_tmpId, _tmpName, _tmpIntro, _tmpQuotesCount, _tmpDynasty, _tmpBirthYear, _tmpDeathYear, _tmpWorksCount, _tmpWorksShiCount, _tmpWorksCiCount, _tmpWorksWenCount, _tmpWorksQuCount, _tmpWorksFuCount, _tmpNameTr, _tmpIntroTr, _tmpDynastyTr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Returns the Works row with the given id, or null when there is none. The int id is widened
     * to long for bindLong and, being a primitive, cannot be null. The row mapping is the same as
     * in findWorkByTitle, column for column.
     */
    @Override
    public Works findWorkById(final int id) {
        // limit 1 stops SQLite after the first matching row, which is the only row read below.
        final String sql = "select * from Works where id = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All twenty-seven positions are resolved even though at most one row is read. A
            // missing column throws here whether or not the id exists.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            final int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
            final int _cursorIndexOfForeword = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            final int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
            final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            final int _cursorIndexOfTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tr");
            final int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            final int _cursorIndexOfAuthorDescTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc_tr");
            final int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            final int _cursorIndexOfKindCnTr = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn_tr");
            final int _cursorIndexOfForewordTr = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword_tr");
            final int _cursorIndexOfContentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tr");
            final int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            final int _cursorIndexOfAnnotationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_tr");
            final int _cursorIndexOfTranslationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_tr");
            final int _cursorIndexOfMasterCommentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment_tr");
            final Works _result;
            // moveToFirst is false when no row has this id, and the method then returns null
            // instead of throwing.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpQuotesCount;
                _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final String _tmpAuthorDesc;
                if (_cursor.isNull(_cursorIndexOfAuthorDesc)) {
                    _tmpAuthorDesc = null;
                } else {
                    _tmpAuthorDesc = _cursor.getString(_cursorIndexOfAuthorDesc);
                }
                final int _tmpAuthorId;
                _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                final String _tmpDynasty;
                if (_cursor.isNull(_cursorIndexOfDynasty)) {
                    _tmpDynasty = null;
                } else {
                    _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
                }
                final String _tmpKind;
                if (_cursor.isNull(_cursorIndexOfKind)) {
                    _tmpKind = null;
                } else {
                    _tmpKind = _cursor.getString(_cursorIndexOfKind);
                }
                final String _tmpKindCn;
                if (_cursor.isNull(_cursorIndexOfKindCn)) {
                    _tmpKindCn = null;
                } else {
                    _tmpKindCn = _cursor.getString(_cursorIndexOfKindCn);
                }
                final String _tmpForeword;
                if (_cursor.isNull(_cursorIndexOfForeword)) {
                    _tmpForeword = null;
                } else {
                    _tmpForeword = _cursor.getString(_cursorIndexOfForeword);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmpIntro;
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                }
                final String _tmpAnnotation;
                if (_cursor.isNull(_cursorIndexOfAnnotation)) {
                    _tmpAnnotation = null;
                } else {
                    _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
                }
                final String _tmpTranslation;
                if (_cursor.isNull(_cursorIndexOfTranslation)) {
                    _tmpTranslation = null;
                } else {
                    _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
                }
                final String _tmpMasterComment;
                if (_cursor.isNull(_cursorIndexOfMasterComment)) {
                    _tmpMasterComment = null;
                } else {
                    _tmpMasterComment = _cursor.getString(_cursorIndexOfMasterComment);
                }
                final String _tmpLayout;
                if (_cursor.isNull(_cursorIndexOfLayout)) {
                    _tmpLayout = null;
                } else {
                    _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
                }
                final String _tmpTitleTr;
                if (_cursor.isNull(_cursorIndexOfTitleTr)) {
                    _tmpTitleTr = null;
                } else {
                    _tmpTitleTr = _cursor.getString(_cursorIndexOfTitleTr);
                }
                final String _tmpAuthorTr;
                if (_cursor.isNull(_cursorIndexOfAuthorTr)) {
                    _tmpAuthorTr = null;
                } else {
                    _tmpAuthorTr = _cursor.getString(_cursorIndexOfAuthorTr);
                }
                final String _tmpAuthorDescTr;
                if (_cursor.isNull(_cursorIndexOfAuthorDescTr)) {
                    _tmpAuthorDescTr = null;
                } else {
                    _tmpAuthorDescTr = _cursor.getString(_cursorIndexOfAuthorDescTr);
                }
                final String _tmpDynastyTr;
                if (_cursor.isNull(_cursorIndexOfDynastyTr)) {
                    _tmpDynastyTr = null;
                } else {
                    _tmpDynastyTr = _cursor.getString(_cursorIndexOfDynastyTr);
                }
                final String _tmpKindCnTr;
                if (_cursor.isNull(_cursorIndexOfKindCnTr)) {
                    _tmpKindCnTr = null;
                } else {
                    _tmpKindCnTr = _cursor.getString(_cursorIndexOfKindCnTr);
                }
                final String _tmpForewordTr;
                if (_cursor.isNull(_cursorIndexOfForewordTr)) {
                    _tmpForewordTr = null;
                } else {
                    _tmpForewordTr = _cursor.getString(_cursorIndexOfForewordTr);
                }
                final String _tmpContentTr;
                if (_cursor.isNull(_cursorIndexOfContentTr)) {
                    _tmpContentTr = null;
                } else {
                    _tmpContentTr = _cursor.getString(_cursorIndexOfContentTr);
                }
                final String _tmpIntroTr;
                if (_cursor.isNull(_cursorIndexOfIntroTr)) {
                    _tmpIntroTr = null;
                } else {
                    _tmpIntroTr = _cursor.getString(_cursorIndexOfIntroTr);
                }
                final String _tmpAnnotationTr;
                if (_cursor.isNull(_cursorIndexOfAnnotationTr)) {
                    _tmpAnnotationTr = null;
                } else {
                    _tmpAnnotationTr = _cursor.getString(_cursorIndexOfAnnotationTr);
                }
                final String _tmpTranslationTr;
                if (_cursor.isNull(_cursorIndexOfTranslationTr)) {
                    _tmpTranslationTr = null;
                } else {
                    _tmpTranslationTr = _cursor.getString(_cursorIndexOfTranslationTr);
                }
                final String _tmpMasterCommentTr;
                if (_cursor.isNull(_cursorIndexOfMasterCommentTr)) {
                    _tmpMasterCommentTr = null;
                } else {
                    _tmpMasterCommentTr = _cursor.getString(_cursorIndexOfMasterCommentTr);
                }
                // The argument order is the same twenty-seven-argument order as in
                // findWorkByTitle: sixteen plain columns, then eleven _tr columns.
                _result = new Works(_tmpId, _tmpTitle, _tmpQuotesCount, _tmpAuthor, _tmpAuthorDesc, _tmpAuthorId, _tmpDynasty, _tmpKind, _tmpKindCn, _tmpForeword, _tmpContent, _tmpIntro, _tmpAnnotation, _tmpTranslation, _tmpMasterComment, _tmpLayout, _tmpTitleTr, _tmpAuthorTr, _tmpAuthorDescTr, _tmpDynastyTr, _tmpKindCnTr, _tmpForewordTr, _tmpContentTr, _tmpIntroTr, _tmpAnnotationTr, _tmpTranslationTr, _tmpMasterCommentTr);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Returns the Authors row with the given id, or null. The id is bound with bindLong, and limit
     * 1 keeps at most one row in the cursor.
     */
    @Override
    public Authors findAuthorById(final int id) {
        final String sql = "select * from Authors where id = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sixteen positions are resolved inside try, so a missing column still lets the
            // finally block close the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_year");
            final int _cursorIndexOfDeathYear = CursorUtil.getColumnIndexOrThrow(_cursor, "death_year");
            final int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
            final int _cursorIndexOfWorksShiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_shi_count");
            final int _cursorIndexOfWorksCiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_ci_count");
            final int _cursorIndexOfWorksWenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_wen_count");
            final int _cursorIndexOfWorksQuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_qu_count");
            final int _cursorIndexOfWorksFuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_fu_count");
            final int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            final int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            final int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            final Authors _result;
            // No row means no author has this id, which gives null. A found row is mapped exactly
            // as in getAllAuthors.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpIntro;
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                }
                final int _tmpQuotesCount;
                _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                final String _tmpDynasty;
                if (_cursor.isNull(_cursorIndexOfDynasty)) {
                    _tmpDynasty = null;
                } else {
                    _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
                }
                final String _tmpBirthYear;
                if (_cursor.isNull(_cursorIndexOfBirthYear)) {
                    _tmpBirthYear = null;
                } else {
                    _tmpBirthYear = _cursor.getString(_cursorIndexOfBirthYear);
                }
                final String _tmpDeathYear;
                if (_cursor.isNull(_cursorIndexOfDeathYear)) {
                    _tmpDeathYear = null;
                } else {
                    _tmpDeathYear = _cursor.getString(_cursorIndexOfDeathYear);
                }
                final int _tmpWorksCount;
                _tmpWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
                final int _tmpWorksShiCount;
                _tmpWorksShiCount = _cursor.getInt(_cursorIndexOfWorksShiCount);
                final int _tmpWorksCiCount;
                _tmpWorksCiCount = _cursor.getInt(_cursorIndexOfWorksCiCount);
                final int _tmpWorksWenCount;
                _tmpWorksWenCount = _cursor.getInt(_cursorIndexOfWorksWenCount);
                final int _tmpWorksQuCount;
                _tmpWorksQuCount = _cursor.getInt(_cursorIndexOfWorksQuCount);
                final int _tmpWorksFuCount;
                _tmpWorksFuCount = _cursor.getInt(_cursorIndexOfWorksFuCount);
                final String _tmpNameTr;
                if (_cursor.isNull(_cursorIndexOfNameTr)) {
                    _tmpNameTr = null;
                } else {
                    _tmpNameTr = _cursor.getString(_cursorIndexOfNameTr);
                }
                final String _tmpIntroTr;
                if (_cursor.isNull(_cursorIndexOfIntroTr)) {
                    _tmpIntroTr = null;
                } else {
                    _tmpIntroTr = _cursor.getString(_cursorIndexOfIntroTr);
                }
                final String _tmpDynastyTr;
                if (_cursor.isNull(_cursorIndexOfDynastyTr)) {
                    _tmpDynastyTr = null;
                } else {
                    _tmpDynastyTr = _cursor.getString(_cursorIndexOfDynastyTr);
                }
                // The argument order is the same sixteen-argument order as getAllAuthors, with the
                // three _tr fields at the end.
                _result = new Authors(_tmpId, _tmpName, _tmpIntro, _tmpQuotesCount, _tmpDynasty, _tmpBirthYear, _tmpDeathYear, _tmpWorksCount, _tmpWorksShiCount, _tmpWorksCiCount, _tmpWorksWenCount, _tmpWorksQuCount, _tmpWorksFuCount, _tmpNameTr, _tmpIntroTr, _tmpDynastyTr);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Returns the first author whose name or name_tr equals the argument exactly, or null. The
     * match is SQL equality, not LIKE, so no wildcard applies and case must match. There is no
     * ORDER BY, so if several authors match, which one comes first is not fixed by the query.
     */
    @Override
    public Authors findAuthorByName(final String name) {
        final String sql = "select * from Authors where name = ? or name_tr = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        // The same name fills both placeholders, at positions 1 and 2. bindString is called here
        // with no null branch, unlike in findAuthorsByDynasty, which binds NULL for a null key.
        _statement.bindString(_argIndex, name);
        _argIndex = 2;
        _statement.bindString(_argIndex, name);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_year");
            final int _cursorIndexOfDeathYear = CursorUtil.getColumnIndexOrThrow(_cursor, "death_year");
            final int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
            final int _cursorIndexOfWorksShiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_shi_count");
            final int _cursorIndexOfWorksCiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_ci_count");
            final int _cursorIndexOfWorksWenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_wen_count");
            final int _cursorIndexOfWorksQuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_qu_count");
            final int _cursorIndexOfWorksFuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_fu_count");
            final int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            final int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            final int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            final Authors _result;
            // An empty cursor means no author has this name in either column, and it yields null.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpIntro;
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                }
                final int _tmpQuotesCount;
                _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                final String _tmpDynasty;
                if (_cursor.isNull(_cursorIndexOfDynasty)) {
                    _tmpDynasty = null;
                } else {
                    _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
                }
                final String _tmpBirthYear;
                if (_cursor.isNull(_cursorIndexOfBirthYear)) {
                    _tmpBirthYear = null;
                } else {
                    _tmpBirthYear = _cursor.getString(_cursorIndexOfBirthYear);
                }
                final String _tmpDeathYear;
                if (_cursor.isNull(_cursorIndexOfDeathYear)) {
                    _tmpDeathYear = null;
                } else {
                    _tmpDeathYear = _cursor.getString(_cursorIndexOfDeathYear);
                }
                final int _tmpWorksCount;
                _tmpWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
                final int _tmpWorksShiCount;
                _tmpWorksShiCount = _cursor.getInt(_cursorIndexOfWorksShiCount);
                final int _tmpWorksCiCount;
                _tmpWorksCiCount = _cursor.getInt(_cursorIndexOfWorksCiCount);
                final int _tmpWorksWenCount;
                _tmpWorksWenCount = _cursor.getInt(_cursorIndexOfWorksWenCount);
                final int _tmpWorksQuCount;
                _tmpWorksQuCount = _cursor.getInt(_cursorIndexOfWorksQuCount);
                final int _tmpWorksFuCount;
                _tmpWorksFuCount = _cursor.getInt(_cursorIndexOfWorksFuCount);
                final String _tmpNameTr;
                if (_cursor.isNull(_cursorIndexOfNameTr)) {
                    _tmpNameTr = null;
                } else {
                    _tmpNameTr = _cursor.getString(_cursorIndexOfNameTr);
                }
                final String _tmpIntroTr;
                if (_cursor.isNull(_cursorIndexOfIntroTr)) {
                    _tmpIntroTr = null;
                } else {
                    _tmpIntroTr = _cursor.getString(_cursorIndexOfIntroTr);
                }
                final String _tmpDynastyTr;
                if (_cursor.isNull(_cursorIndexOfDynastyTr)) {
                    _tmpDynastyTr = null;
                } else {
                    _tmpDynastyTr = _cursor.getString(_cursorIndexOfDynastyTr);
                }
                // The constructor order matches getAllAuthors.
                _result = new Authors(_tmpId, _tmpName, _tmpIntro, _tmpQuotesCount, _tmpDynasty, _tmpBirthYear, _tmpDeathYear, _tmpWorksCount, _tmpWorksShiCount, _tmpWorksCiCount, _tmpWorksWenCount, _tmpWorksQuCount, _tmpWorksFuCount, _tmpNameTr, _tmpIntroTr, _tmpDynastyTr);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<Authors> findAuthorsByDynasty(final String dynastyKey) {
        // One key is tested with LIKE against four columns, name, name_tr, dynasty and dynasty_tr,
        // so the result mixes matches by name and by dynasty. No wildcards are added, so the
        // caller supplies any %. For example, the key %abc% returns an author whose dynasty
        // contains abc as well as one whose name does. The key abc alone matches only cells equal
        // to abc apart from ASCII case.
        final String sql = "select * from Authors where name like ? or name_tr like ? or dynasty like ? or dynasty_tr like ?";
        // There are four placeholders, so the pooled query is acquired with four argument slots
        // and the key is bound four times, at positions 1 to 4.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 4);
        int _argIndex = 1;
        // Each slot binds SQL NULL for a null key. LIKE NULL is never true on any of the four
        // columns, so a null key returns an empty list.
        if (dynastyKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dynastyKey);
        }
        _argIndex = 2;
        if (dynastyKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dynastyKey);
        }
        _argIndex = 3;
        if (dynastyKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dynastyKey);
        }
        _argIndex = 4;
        if (dynastyKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dynastyKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_year");
            final int _cursorIndexOfDeathYear = CursorUtil.getColumnIndexOrThrow(_cursor, "death_year");
            final int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
            final int _cursorIndexOfWorksShiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_shi_count");
            final int _cursorIndexOfWorksCiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_ci_count");
            final int _cursorIndexOfWorksWenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_wen_count");
            final int _cursorIndexOfWorksQuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_qu_count");
            final int _cursorIndexOfWorksFuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_fu_count");
            final int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
            final int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            final int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            // An author that matches on several columns is still added once, since the cursor
            // visits each row once. Order follows SQLite, as there is no ORDER BY.
            final List<Authors> _result = new ArrayList<Authors>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Authors _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpIntro;
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                }
                final int _tmpQuotesCount;
                _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                final String _tmpDynasty;
                if (_cursor.isNull(_cursorIndexOfDynasty)) {
                    _tmpDynasty = null;
                } else {
                    _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
                }
                final String _tmpBirthYear;
                if (_cursor.isNull(_cursorIndexOfBirthYear)) {
                    _tmpBirthYear = null;
                } else {
                    _tmpBirthYear = _cursor.getString(_cursorIndexOfBirthYear);
                }
                final String _tmpDeathYear;
                if (_cursor.isNull(_cursorIndexOfDeathYear)) {
                    _tmpDeathYear = null;
                } else {
                    _tmpDeathYear = _cursor.getString(_cursorIndexOfDeathYear);
                }
                final int _tmpWorksCount;
                _tmpWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
                final int _tmpWorksShiCount;
                _tmpWorksShiCount = _cursor.getInt(_cursorIndexOfWorksShiCount);
                final int _tmpWorksCiCount;
                _tmpWorksCiCount = _cursor.getInt(_cursorIndexOfWorksCiCount);
                final int _tmpWorksWenCount;
                _tmpWorksWenCount = _cursor.getInt(_cursorIndexOfWorksWenCount);
                final int _tmpWorksQuCount;
                _tmpWorksQuCount = _cursor.getInt(_cursorIndexOfWorksQuCount);
                final int _tmpWorksFuCount;
                _tmpWorksFuCount = _cursor.getInt(_cursorIndexOfWorksFuCount);
                final String _tmpNameTr;
                if (_cursor.isNull(_cursorIndexOfNameTr)) {
                    _tmpNameTr = null;
                } else {
                    _tmpNameTr = _cursor.getString(_cursorIndexOfNameTr);
                }
                final String _tmpIntroTr;
                if (_cursor.isNull(_cursorIndexOfIntroTr)) {
                    _tmpIntroTr = null;
                } else {
                    _tmpIntroTr = _cursor.getString(_cursorIndexOfIntroTr);
                }
                final String _tmpDynastyTr;
                if (_cursor.isNull(_cursorIndexOfDynastyTr)) {
                    _tmpDynastyTr = null;
                } else {
                    _tmpDynastyTr = _cursor.getString(_cursorIndexOfDynastyTr);
                }
                // The argument order is the same sixteen-argument order as getAllAuthors.
                _item = new Authors(_tmpId, _tmpName, _tmpIntro, _tmpQuotesCount, _tmpDynasty, _tmpBirthYear, _tmpDeathYear, _tmpWorksCount, _tmpWorksShiCount, _tmpWorksCiCount, _tmpWorksWenCount, _tmpWorksQuCount, _tmpWorksFuCount, _tmpNameTr, _tmpIntroTr, _tmpDynastyTr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<Works> findWorksByKeyword(final String dynastyKey) {
        // The key is tested with LIKE against title, title_tr, content and content_tr, so a hit
        // can come from the full text of a work, not only its title. No wildcards are added. The
        // key %abc% finds abc anywhere in any of the four columns, while abc alone matches only a
        // cell equal to abc apart from ASCII case. A pattern starting with % cannot use an index,
        // so SQLite checks every row's text.
        final String sql = "select * from Works where title like ? or title_tr like ? or content like ? or content_tr like ?";
        // There are four placeholders, one per column tested, and all are bound to the same key.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 4);
        int _argIndex = 1;
        // A null key binds NULL in every slot. Since LIKE NULL is never true, the list comes back
        // empty.
        if (dynastyKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dynastyKey);
        }
        _argIndex = 2;
        if (dynastyKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dynastyKey);
        }
        _argIndex = 3;
        if (dynastyKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dynastyKey);
        }
        _argIndex = 4;
        if (dynastyKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dynastyKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            final int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
            final int _cursorIndexOfForeword = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            final int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
            final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            final int _cursorIndexOfTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tr");
            final int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            final int _cursorIndexOfAuthorDescTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc_tr");
            final int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            final int _cursorIndexOfKindCnTr = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn_tr");
            final int _cursorIndexOfForewordTr = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword_tr");
            final int _cursorIndexOfContentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tr");
            final int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            final int _cursorIndexOfAnnotationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_tr");
            final int _cursorIndexOfTranslationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_tr");
            final int _cursorIndexOfMasterCommentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment_tr");
            // Capacity comes from the row count. Each matching work is added once, even if it
            // matches in several columns.
            final List<Works> _result = new ArrayList<Works>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Works _item;
                final int _tmpId;
                // The field reads repeat findWorkByTitle: three int columns without a null test,
                // and every text column with one.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpQuotesCount;
                _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final String _tmpAuthorDesc;
                if (_cursor.isNull(_cursorIndexOfAuthorDesc)) {
                    _tmpAuthorDesc = null;
                } else {
                    _tmpAuthorDesc = _cursor.getString(_cursorIndexOfAuthorDesc);
                }
                final int _tmpAuthorId;
                _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                final String _tmpDynasty;
                if (_cursor.isNull(_cursorIndexOfDynasty)) {
                    _tmpDynasty = null;
                } else {
                    _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
                }
                final String _tmpKind;
                if (_cursor.isNull(_cursorIndexOfKind)) {
                    _tmpKind = null;
                } else {
                    _tmpKind = _cursor.getString(_cursorIndexOfKind);
                }
                final String _tmpKindCn;
                if (_cursor.isNull(_cursorIndexOfKindCn)) {
                    _tmpKindCn = null;
                } else {
                    _tmpKindCn = _cursor.getString(_cursorIndexOfKindCn);
                }
                final String _tmpForeword;
                if (_cursor.isNull(_cursorIndexOfForeword)) {
                    _tmpForeword = null;
                } else {
                    _tmpForeword = _cursor.getString(_cursorIndexOfForeword);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmpIntro;
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                }
                final String _tmpAnnotation;
                if (_cursor.isNull(_cursorIndexOfAnnotation)) {
                    _tmpAnnotation = null;
                } else {
                    _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
                }
                final String _tmpTranslation;
                if (_cursor.isNull(_cursorIndexOfTranslation)) {
                    _tmpTranslation = null;
                } else {
                    _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
                }
                final String _tmpMasterComment;
                if (_cursor.isNull(_cursorIndexOfMasterComment)) {
                    _tmpMasterComment = null;
                } else {
                    _tmpMasterComment = _cursor.getString(_cursorIndexOfMasterComment);
                }
                final String _tmpLayout;
                if (_cursor.isNull(_cursorIndexOfLayout)) {
                    _tmpLayout = null;
                } else {
                    _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
                }
                final String _tmpTitleTr;
                if (_cursor.isNull(_cursorIndexOfTitleTr)) {
                    _tmpTitleTr = null;
                } else {
                    _tmpTitleTr = _cursor.getString(_cursorIndexOfTitleTr);
                }
                final String _tmpAuthorTr;
                if (_cursor.isNull(_cursorIndexOfAuthorTr)) {
                    _tmpAuthorTr = null;
                } else {
                    _tmpAuthorTr = _cursor.getString(_cursorIndexOfAuthorTr);
                }
                final String _tmpAuthorDescTr;
                if (_cursor.isNull(_cursorIndexOfAuthorDescTr)) {
                    _tmpAuthorDescTr = null;
                } else {
                    _tmpAuthorDescTr = _cursor.getString(_cursorIndexOfAuthorDescTr);
                }
                final String _tmpDynastyTr;
                if (_cursor.isNull(_cursorIndexOfDynastyTr)) {
                    _tmpDynastyTr = null;
                } else {
                    _tmpDynastyTr = _cursor.getString(_cursorIndexOfDynastyTr);
                }
                final String _tmpKindCnTr;
                if (_cursor.isNull(_cursorIndexOfKindCnTr)) {
                    _tmpKindCnTr = null;
                } else {
                    _tmpKindCnTr = _cursor.getString(_cursorIndexOfKindCnTr);
                }
                final String _tmpForewordTr;
                if (_cursor.isNull(_cursorIndexOfForewordTr)) {
                    _tmpForewordTr = null;
                } else {
                    _tmpForewordTr = _cursor.getString(_cursorIndexOfForewordTr);
                }
                final String _tmpContentTr;
                if (_cursor.isNull(_cursorIndexOfContentTr)) {
                    _tmpContentTr = null;
                } else {
                    _tmpContentTr = _cursor.getString(_cursorIndexOfContentTr);
                }
                final String _tmpIntroTr;
                if (_cursor.isNull(_cursorIndexOfIntroTr)) {
                    _tmpIntroTr = null;
                } else {
                    _tmpIntroTr = _cursor.getString(_cursorIndexOfIntroTr);
                }
                final String _tmpAnnotationTr;
                if (_cursor.isNull(_cursorIndexOfAnnotationTr)) {
                    _tmpAnnotationTr = null;
                } else {
                    _tmpAnnotationTr = _cursor.getString(_cursorIndexOfAnnotationTr);
                }
                final String _tmpTranslationTr;
                if (_cursor.isNull(_cursorIndexOfTranslationTr)) {
                    _tmpTranslationTr = null;
                } else {
                    _tmpTranslationTr = _cursor.getString(_cursorIndexOfTranslationTr);
                }
                final String _tmpMasterCommentTr;
                if (_cursor.isNull(_cursorIndexOfMasterCommentTr)) {
                    _tmpMasterCommentTr = null;
                } else {
                    _tmpMasterCommentTr = _cursor.getString(_cursorIndexOfMasterCommentTr);
                }
                // The constructor order is the same twenty-seven-argument order as
                // findWorkByTitle. Every matching work is built in full, including its content and
                // translation texts, so a broad key loads a large share of the table into memory.
                _item = new Works(_tmpId, _tmpTitle, _tmpQuotesCount, _tmpAuthor, _tmpAuthorDesc, _tmpAuthorId, _tmpDynasty, _tmpKind, _tmpKindCn, _tmpForeword, _tmpContent, _tmpIntro, _tmpAnnotation, _tmpTranslation, _tmpMasterComment, _tmpLayout, _tmpTitleTr, _tmpAuthorTr, _tmpAuthorDescTr, _tmpDynastyTr, _tmpKindCnTr, _tmpForewordTr, _tmpContentTr, _tmpIntroTr, _tmpAnnotationTr, _tmpTranslationTr, _tmpMasterCommentTr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Returns every Works row whose author_id equals the argument, and an unknown id gives an
     * empty list. The int is widened to long for bindLong. With no ORDER BY, the works come in the
     * order SQLite yields them.
     */
    @Override
    public List<Works> getWorksByAuthorId(final int authorId) {
        final String sql = "select * from Works where author_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, authorId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // There are twenty-seven positions, as in the other Works queries. A missing column
            // throws here even when the author has no works.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            final int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
            final int _cursorIndexOfForeword = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            final int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
            final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            final int _cursorIndexOfTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tr");
            final int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            final int _cursorIndexOfAuthorDescTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc_tr");
            final int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            final int _cursorIndexOfKindCnTr = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn_tr");
            final int _cursorIndexOfForewordTr = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword_tr");
            final int _cursorIndexOfContentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tr");
            final int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            final int _cursorIndexOfAnnotationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_tr");
            final int _cursorIndexOfTranslationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_tr");
            final int _cursorIndexOfMasterCommentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment_tr");
            // The capacity equals the number of works this query found for the author.
            final List<Works> _result = new ArrayList<Works>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Works _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpQuotesCount;
                _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final String _tmpAuthorDesc;
                if (_cursor.isNull(_cursorIndexOfAuthorDesc)) {
                    _tmpAuthorDesc = null;
                } else {
                    _tmpAuthorDesc = _cursor.getString(_cursorIndexOfAuthorDesc);
                }
                final int _tmpAuthorId;
                _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                final String _tmpDynasty;
                if (_cursor.isNull(_cursorIndexOfDynasty)) {
                    _tmpDynasty = null;
                } else {
                    _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
                }
                final String _tmpKind;
                if (_cursor.isNull(_cursorIndexOfKind)) {
                    _tmpKind = null;
                } else {
                    _tmpKind = _cursor.getString(_cursorIndexOfKind);
                }
                final String _tmpKindCn;
                if (_cursor.isNull(_cursorIndexOfKindCn)) {
                    _tmpKindCn = null;
                } else {
                    _tmpKindCn = _cursor.getString(_cursorIndexOfKindCn);
                }
                final String _tmpForeword;
                if (_cursor.isNull(_cursorIndexOfForeword)) {
                    _tmpForeword = null;
                } else {
                    _tmpForeword = _cursor.getString(_cursorIndexOfForeword);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmpIntro;
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                }
                final String _tmpAnnotation;
                if (_cursor.isNull(_cursorIndexOfAnnotation)) {
                    _tmpAnnotation = null;
                } else {
                    _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
                }
                final String _tmpTranslation;
                if (_cursor.isNull(_cursorIndexOfTranslation)) {
                    _tmpTranslation = null;
                } else {
                    _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
                }
                final String _tmpMasterComment;
                if (_cursor.isNull(_cursorIndexOfMasterComment)) {
                    _tmpMasterComment = null;
                } else {
                    _tmpMasterComment = _cursor.getString(_cursorIndexOfMasterComment);
                }
                final String _tmpLayout;
                if (_cursor.isNull(_cursorIndexOfLayout)) {
                    _tmpLayout = null;
                } else {
                    _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
                }
                final String _tmpTitleTr;
                if (_cursor.isNull(_cursorIndexOfTitleTr)) {
                    _tmpTitleTr = null;
                } else {
                    _tmpTitleTr = _cursor.getString(_cursorIndexOfTitleTr);
                }
                final String _tmpAuthorTr;
                if (_cursor.isNull(_cursorIndexOfAuthorTr)) {
                    _tmpAuthorTr = null;
                } else {
                    _tmpAuthorTr = _cursor.getString(_cursorIndexOfAuthorTr);
                }
                final String _tmpAuthorDescTr;
                if (_cursor.isNull(_cursorIndexOfAuthorDescTr)) {
                    _tmpAuthorDescTr = null;
                } else {
                    _tmpAuthorDescTr = _cursor.getString(_cursorIndexOfAuthorDescTr);
                }
                final String _tmpDynastyTr;
                if (_cursor.isNull(_cursorIndexOfDynastyTr)) {
                    _tmpDynastyTr = null;
                } else {
                    _tmpDynastyTr = _cursor.getString(_cursorIndexOfDynastyTr);
                }
                final String _tmpKindCnTr;
                if (_cursor.isNull(_cursorIndexOfKindCnTr)) {
                    _tmpKindCnTr = null;
                } else {
                    _tmpKindCnTr = _cursor.getString(_cursorIndexOfKindCnTr);
                }
                final String _tmpForewordTr;
                if (_cursor.isNull(_cursorIndexOfForewordTr)) {
                    _tmpForewordTr = null;
                } else {
                    _tmpForewordTr = _cursor.getString(_cursorIndexOfForewordTr);
                }
                final String _tmpContentTr;
                if (_cursor.isNull(_cursorIndexOfContentTr)) {
                    _tmpContentTr = null;
                } else {
                    _tmpContentTr = _cursor.getString(_cursorIndexOfContentTr);
                }
                final String _tmpIntroTr;
                if (_cursor.isNull(_cursorIndexOfIntroTr)) {
                    _tmpIntroTr = null;
                } else {
                    _tmpIntroTr = _cursor.getString(_cursorIndexOfIntroTr);
                }
                final String _tmpAnnotationTr;
                if (_cursor.isNull(_cursorIndexOfAnnotationTr)) {
                    _tmpAnnotationTr = null;
                } else {
                    _tmpAnnotationTr = _cursor.getString(_cursorIndexOfAnnotationTr);
                }
                final String _tmpTranslationTr;
                if (_cursor.isNull(_cursorIndexOfTranslationTr)) {
                    _tmpTranslationTr = null;
                } else {
                    _tmpTranslationTr = _cursor.getString(_cursorIndexOfTranslationTr);
                }
                final String _tmpMasterCommentTr;
                if (_cursor.isNull(_cursorIndexOfMasterCommentTr)) {
                    _tmpMasterCommentTr = null;
                } else {
                    _tmpMasterCommentTr = _cursor.getString(_cursorIndexOfMasterCommentTr);
                }
                // The constructor order is the same as in findWorkByTitle.
                _item = new Works(_tmpId, _tmpTitle, _tmpQuotesCount, _tmpAuthor, _tmpAuthorDesc, _tmpAuthorId, _tmpDynasty, _tmpKind, _tmpKindCn, _tmpForeword, _tmpContent, _tmpIntro, _tmpAnnotation, _tmpTranslation, _tmpMasterComment, _tmpLayout, _tmpTitleTr, _tmpAuthorTr, _tmpAuthorDescTr, _tmpDynastyTr, _tmpKindCnTr, _tmpForewordTr, _tmpContentTr, _tmpIntroTr, _tmpAnnotationTr, _tmpTranslationTr, _tmpMasterCommentTr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Returns every Works row with all twenty-seven columns, in SQLite's order, with no filter.
     * Each row's content, translations and commentary are loaded, so the list holds the whole
     * table's text in memory at once. An empty table gives an empty list.
     */
    @Override
    public List<Works> getAllWorks() {
        final String sql = "select * from Works";
        // There are no placeholders, so the pooled query is acquired with zero argument slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            final int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
            final int _cursorIndexOfForeword = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            final int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
            final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            final int _cursorIndexOfTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tr");
            final int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            final int _cursorIndexOfAuthorDescTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_desc_tr");
            final int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            final int _cursorIndexOfKindCnTr = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn_tr");
            final int _cursorIndexOfForewordTr = CursorUtil.getColumnIndexOrThrow(_cursor, "foreword_tr");
            final int _cursorIndexOfContentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tr");
            final int _cursorIndexOfIntroTr = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_tr");
            final int _cursorIndexOfAnnotationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_tr");
            final int _cursorIndexOfTranslationTr = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_tr");
            final int _cursorIndexOfMasterCommentTr = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment_tr");
            // Capacity equals the table's row count, so the list is not resized.
            final List<Works> _result = new ArrayList<Works>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Works _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpQuotesCount;
                _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final String _tmpAuthorDesc;
                if (_cursor.isNull(_cursorIndexOfAuthorDesc)) {
                    _tmpAuthorDesc = null;
                } else {
                    _tmpAuthorDesc = _cursor.getString(_cursorIndexOfAuthorDesc);
                }
                final int _tmpAuthorId;
                _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                final String _tmpDynasty;
                if (_cursor.isNull(_cursorIndexOfDynasty)) {
                    _tmpDynasty = null;
                } else {
                    _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
                }
                final String _tmpKind;
                if (_cursor.isNull(_cursorIndexOfKind)) {
                    _tmpKind = null;
                } else {
                    _tmpKind = _cursor.getString(_cursorIndexOfKind);
                }
                final String _tmpKindCn;
                if (_cursor.isNull(_cursorIndexOfKindCn)) {
                    _tmpKindCn = null;
                } else {
                    _tmpKindCn = _cursor.getString(_cursorIndexOfKindCn);
                }
                final String _tmpForeword;
                if (_cursor.isNull(_cursorIndexOfForeword)) {
                    _tmpForeword = null;
                } else {
                    _tmpForeword = _cursor.getString(_cursorIndexOfForeword);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmpIntro;
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                }
                final String _tmpAnnotation;
                if (_cursor.isNull(_cursorIndexOfAnnotation)) {
                    _tmpAnnotation = null;
                } else {
                    _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
                }
                final String _tmpTranslation;
                if (_cursor.isNull(_cursorIndexOfTranslation)) {
                    _tmpTranslation = null;
                } else {
                    _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
                }
                final String _tmpMasterComment;
                if (_cursor.isNull(_cursorIndexOfMasterComment)) {
                    _tmpMasterComment = null;
                } else {
                    _tmpMasterComment = _cursor.getString(_cursorIndexOfMasterComment);
                }
                final String _tmpLayout;
                if (_cursor.isNull(_cursorIndexOfLayout)) {
                    _tmpLayout = null;
                } else {
                    _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
                }
                final String _tmpTitleTr;
                if (_cursor.isNull(_cursorIndexOfTitleTr)) {
                    _tmpTitleTr = null;
                } else {
                    _tmpTitleTr = _cursor.getString(_cursorIndexOfTitleTr);
                }
                final String _tmpAuthorTr;
                if (_cursor.isNull(_cursorIndexOfAuthorTr)) {
                    _tmpAuthorTr = null;
                } else {
                    _tmpAuthorTr = _cursor.getString(_cursorIndexOfAuthorTr);
                }
                final String _tmpAuthorDescTr;
                if (_cursor.isNull(_cursorIndexOfAuthorDescTr)) {
                    _tmpAuthorDescTr = null;
                } else {
                    _tmpAuthorDescTr = _cursor.getString(_cursorIndexOfAuthorDescTr);
                }
                final String _tmpDynastyTr;
                if (_cursor.isNull(_cursorIndexOfDynastyTr)) {
                    _tmpDynastyTr = null;
                } else {
                    _tmpDynastyTr = _cursor.getString(_cursorIndexOfDynastyTr);
                }
                final String _tmpKindCnTr;
                if (_cursor.isNull(_cursorIndexOfKindCnTr)) {
                    _tmpKindCnTr = null;
                } else {
                    _tmpKindCnTr = _cursor.getString(_cursorIndexOfKindCnTr);
                }
                final String _tmpForewordTr;
                if (_cursor.isNull(_cursorIndexOfForewordTr)) {
                    _tmpForewordTr = null;
                } else {
                    _tmpForewordTr = _cursor.getString(_cursorIndexOfForewordTr);
                }
                final String _tmpContentTr;
                if (_cursor.isNull(_cursorIndexOfContentTr)) {
                    _tmpContentTr = null;
                } else {
                    _tmpContentTr = _cursor.getString(_cursorIndexOfContentTr);
                }
                final String _tmpIntroTr;
                if (_cursor.isNull(_cursorIndexOfIntroTr)) {
                    _tmpIntroTr = null;
                } else {
                    _tmpIntroTr = _cursor.getString(_cursorIndexOfIntroTr);
                }
                final String _tmpAnnotationTr;
                if (_cursor.isNull(_cursorIndexOfAnnotationTr)) {
                    _tmpAnnotationTr = null;
                } else {
                    _tmpAnnotationTr = _cursor.getString(_cursorIndexOfAnnotationTr);
                }
                final String _tmpTranslationTr;
                if (_cursor.isNull(_cursorIndexOfTranslationTr)) {
                    _tmpTranslationTr = null;
                } else {
                    _tmpTranslationTr = _cursor.getString(_cursorIndexOfTranslationTr);
                }
                final String _tmpMasterCommentTr;
                if (_cursor.isNull(_cursorIndexOfMasterCommentTr)) {
                    _tmpMasterCommentTr = null;
                } else {
                    _tmpMasterCommentTr = _cursor.getString(_cursorIndexOfMasterCommentTr);
                }
                // The argument order is the same twenty-seven-argument order as findWorkByTitle,
                // so a change to Works must be repeated here.
                _item = new Works(_tmpId, _tmpTitle, _tmpQuotesCount, _tmpAuthor, _tmpAuthorDesc, _tmpAuthorId, _tmpDynasty, _tmpKind, _tmpKindCn, _tmpForeword, _tmpContent, _tmpIntro, _tmpAnnotation, _tmpTranslation, _tmpMasterComment, _tmpLayout, _tmpTitleTr, _tmpAuthorTr, _tmpAuthorDescTr, _tmpDynastyTr, _tmpKindCnTr, _tmpForewordTr, _tmpContentTr, _tmpIntroTr, _tmpAnnotationTr, _tmpTranslationTr, _tmpMasterCommentTr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Returns the Quotes rows whose id is among the given ids, with the SQL built at call time
     * with one ? per id. For example, ids 3, 7, 7 give select * from Quotes where id in (?,?,?),
     * three arguments, and bindings 3, 7 and 7. The result holds row 3 and row 7 once each, in
     * SQLite's order rather than input order. Ids with no row are skipped without notice.
     */
    @Override
    public List<Quotes> findQuotesByIds(final int... ids) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("select * from Quotes where id in (");
        // A null array throws NullPointerException here, before any pooled query is taken. An
        // empty array produces an empty IN list, which SQLite accepts and which matches no row, so
        // the result is an empty list.
        final int _inputSize = ids.length;
        // appendPlaceholders writes one question mark per id, separated by commas.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String sql = _stringBuilder.toString();
        // The argument count is exactly the placeholder count, so acquire gets a query object with
        // one slot per id. A very long array means as many bound parameters, and SQLite caps how
        // many a single statement may take.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, _argCount);
        int _argIndex = 1;
        // Ids are bound in array order to positions 1, 2 and so on. Duplicates are bound again but
        // cannot duplicate rows, because IN tests membership once per row.
        for (int _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Twelve positions are resolved. id, author_id and work_id are the int columns, and
            // they are read below without an isNull test.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
            final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
            final int _cursorIndexOfWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title");
            final int _cursorIndexOfQuoteTr = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_tr");
            final int _cursorIndexOfDynastyTr = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty_tr");
            final int _cursorIndexOfAuthorTr = CursorUtil.getColumnIndexOrThrow(_cursor, "author_tr");
            final int _cursorIndexOfWorkTitleTr = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title_tr");
            final List<Quotes> _result = new ArrayList<Quotes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Quotes _item_1;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuote;
                if (_cursor.isNull(_cursorIndexOfQuote)) {
                    _tmpQuote = null;
                } else {
                    _tmpQuote = _cursor.getString(_cursorIndexOfQuote);
                }
                final String _tmpDynasty;
                if (_cursor.isNull(_cursorIndexOfDynasty)) {
                    _tmpDynasty = null;
                } else {
                    _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
                }
                final int _tmpAuthorId;
                _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final String _tmpKind;
                if (_cursor.isNull(_cursorIndexOfKind)) {
                    _tmpKind = null;
                } else {
                    _tmpKind = _cursor.getString(_cursorIndexOfKind);
                }
                final int _tmpWorkId;
                _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
                final String _tmpWorkTitle;
                if (_cursor.isNull(_cursorIndexOfWorkTitle)) {
                    _tmpWorkTitle = null;
                } else {
                    _tmpWorkTitle = _cursor.getString(_cursorIndexOfWorkTitle);
                }
                final String _tmpQuoteTr;
                if (_cursor.isNull(_cursorIndexOfQuoteTr)) {
                    _tmpQuoteTr = null;
                } else {
                    _tmpQuoteTr = _cursor.getString(_cursorIndexOfQuoteTr);
                }
                final String _tmpDynastyTr;
                if (_cursor.isNull(_cursorIndexOfDynastyTr)) {
                    _tmpDynastyTr = null;
                } else {
                    _tmpDynastyTr = _cursor.getString(_cursorIndexOfDynastyTr);
                }
                final String _tmpAuthorTr;
                if (_cursor.isNull(_cursorIndexOfAuthorTr)) {
                    _tmpAuthorTr = null;
                } else {
                    _tmpAuthorTr = _cursor.getString(_cursorIndexOfAuthorTr);
                }
                final String _tmpWorkTitleTr;
                if (_cursor.isNull(_cursorIndexOfWorkTitleTr)) {
                    _tmpWorkTitleTr = null;
                } else {
                    _tmpWorkTitleTr = _cursor.getString(_cursorIndexOfWorkTitleTr);
                }
                // There are twelve arguments, in resolve order: the eight plain columns from id to
                // work_title, then quote_tr, dynasty_tr, author_tr and work_title_tr. Three ints
                // and nine Strings are interleaved, so swapping two Strings compiles silently.
                _item_1 = new Quotes(_tmpId, _tmpQuote, _tmpDynasty, _tmpAuthorId, _tmpAuthor, _tmpKind, _tmpWorkId, _tmpWorkTitle, _tmpQuoteTr, _tmpDynastyTr, _tmpAuthorTr, _tmpWorkTitleTr);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<Integer> getYears() {
        // This reads the id column of every SolreDor row, in the order SQLite yields it, since there
        // is no ORDER BY.
        final String sql = "select id from SolreDor";
        // There are no placeholders, so nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // There is one entry per SolreDor row, so the list's size equals the table's row
            // count.
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Integer _item;
                // Unlike the id reads in the entity queries, this one tests for NULL first. A NULL
                // id becomes a null Integer in the list rather than whatever getInt would give.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    // The int from getInt is boxed into an Integer for the list.
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
