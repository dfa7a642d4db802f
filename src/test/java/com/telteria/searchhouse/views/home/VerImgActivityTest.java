/*
 * Starts the image screen with a title and an id extra, then checks that the title is shown and
 * the img view exists. A non-null img only shows that the view was bound, not which image it
 * displays.
 */
package com.telteria.searchhouse.views.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telteria.searchhouse.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerImgActivityTest {

    @Test
    public void showsTheTitleOverTheBundledImage() {
        VerImgActivity ver = TestHost.start(VerImgActivity.class, new Intent().putExtra("title", "公司介绍").putExtra("id", "2"));
        assertTrue(TestHost.texts(ver).contains("公司介绍"));
        assertTrue(ver.img != null);
    }
}
