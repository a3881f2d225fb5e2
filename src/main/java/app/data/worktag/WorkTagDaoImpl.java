/*
 * Stores and reads tag-to-work-spec pairs in the WorkTag table through a RoomDatabase. The
 * constructor builds an insertion adapter whose bind step writes tag and work_spec_id into the two
 * placeholders, turning null fields into SQL NULL. getTagsForWorkSpec binds one parameter, runs
 * the query and copies the first column of each row into a list. insert wraps the adapter call in
 * the database's b, c, r and g calls, with g in a finally block.
 */
package app.data.worktag;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.db.InsertionAdapter;
import app.db.QueryStatement;
import app.dbutil.QueryUtil;
import app.sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkTagDaoImpl implements WorkTagDao {
    private final RoomDatabase database;
    private final InsertionAdapter<WorkTag> insertionAdapter;

    public WorkTagDaoImpl(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Built once per DAO and reused for every insert; it supplies the SQL text and the per-row
        // binding.
        this.insertionAdapter = new InsertionAdapter<WorkTag>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR IGNORE makes a row that breaks a table constraint be skipped instead of
                // raising, so inserting the same pair twice is harmless; placeholder order (tag,
                // then work_spec_id) must match bind indices 1 and 2.
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SqlStatement statement, WorkTag value) {
                bindWorkTag(statement, value);
            }
            public void bindWorkTag(final SqlStatement statement, final WorkTag workTag) {
                // Null fields are bound as SQL NULL rather than passed to bindString.
                if (workTag.tag == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, workTag.tag);
                }

                if (workTag.workSpecId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, workTag.workSpecId);
                }
            }
        };
    }

    @Override
    public List<String> getTagsForWorkSpec(final String workSpecId) {
        // DISTINCT returns a tag once even if it is stored more than once for this spec.
        QueryStatement query = QueryStatement.acquire(
                "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        // A null id binds NULL, and since NULL never equals anything in SQL, the result is then an
        // empty list.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }

        this.database.b();
        Cursor cursor = QueryUtil.query(this.database, query, false, null);
        List<String> tags;
        try {
            // Sizing the list from the row count avoids regrowth while copying.
            tags = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0));
            }
        }
        finally {
            // Closing the cursor and releasing the statement run even if reading a row throws.
            cursor.close();
            query.release();
        }
        return tags;
    }

    @Override
    public void insert(final WorkTag workTag) {
        this.database.b();
        this.database.c();

        try {
            this.insertionAdapter.insert(workTag);
            // r is reached only when the insert did not throw; g runs either way.
            this.database.r();
        }
        finally {
            this.database.g();
        }
    }
}
