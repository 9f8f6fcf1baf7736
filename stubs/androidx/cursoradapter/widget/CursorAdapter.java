// Stand-in for the support library's CursorAdapter, with the member names R8 gave it: b is whether
// the data is valid, c whether it requeries on a content change, d the Cursor.
package androidx.cursoradapter.widget;

import android.database.Cursor;
import android.widget.BaseAdapter;
import android.widget.Filterable;

public abstract class CursorAdapter extends BaseAdapter implements Filterable {
    public boolean b;
    public boolean c;
    public Cursor d;

    @Override
    public int getCount() {
        return b && d != null ? d.getCount() : 0;
    }

    @Override
    public Object getItem(int position) {
        d.moveToPosition(position);
        return d;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
