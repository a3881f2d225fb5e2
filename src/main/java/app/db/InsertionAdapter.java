package app.db;

import androidx.room.h_2;

import sqlite.SqlStatement;

public abstract class InsertionAdapter extends StatementHolder {
    public InsertionAdapter(h_2 database) {
        super(database);
    }

    protected abstract void bind(SqlStatement statement, Object entity);

    public final void insert(Object entity) {
        SqlStatement statement = acquireStatement();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            releaseStatement(statement);
        }
    }
}
