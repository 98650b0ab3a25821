/*
 * Shows one OpenBookView and switches it between open and closed on each tap, keeping the state in
 * a flag.
 */
package core.app.main.feature.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorvania.comic.mvvm.view.widget.OpenBookView;

/** The bookshelf: a book that a tap opens and the next tap closes. */
public class BookFragment extends Fragment {

    /**
     * Nothing here sets it; the test expects true under the book screen and false under the main
     * screen.
     */
    public boolean fromActivity;
    private boolean opened;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OpenBookView book = new OpenBookView(inflater.getContext());
        book.setOnClickListener(view -> {
            if (opened) {
                book.close();
            } else {
                book.open();
            }
            opened = !opened;
        });
        return book;
    }
}
