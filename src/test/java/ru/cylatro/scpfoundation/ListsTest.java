package ru.cylatro.scpfoundation;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.cylatro.scpfoundation.ui.activity.MainActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private Site mSite;

    @Before
    public void setUp() throws Exception {
        mSite = new Site();
    }

    @After
    public void tearDown() throws Exception {
        mSite.stop();
    }

    @Test
    public void recentList() throws Exception {
        mSite.listPages("most-recently-created", "scp-1|First|5", "scp-2|Second|7");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Site.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("First", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }
}
