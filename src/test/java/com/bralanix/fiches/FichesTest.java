/*
 * Covers the fiches screens reached from the launcher: the options-menu chooser, the standalone
 * chooser activity, the sales page opened from the banner and its drawn sections, and the web
 * landing page. Each test follows clicks through the intents Robolectric records. When the next
 * screen must be checked, the test builds that activity from the recorded intent. The landing-page
 * test calls the WebView's client by hand to check how untitled pages are reloaded.
 */
package com.bralanix.fiches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralanix.MainActivity;
import com.bralanix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class FichesTest
{
    /**
     * The page that the paid-fiches buttons are expected to view.
     */
    private static final String URL_SELZ = "https://example.com/fiches-ppl";

    /**
     * Clicks the view, then drains the main looper so posted work and fragment transactions run.
     * Returns the next recorded started intent, or null if there is none.
     */
    private static Intent click(Activity activity, int id)
    {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> expected, Intent intent)
    {
        // Compares the class name of the explicit intent's component, so the intent must name a
        // component.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    private static void assertViewsSelz(Intent intent)
    {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(URL_SELZ, intent.getDataString());
    }

    @Test
    public void menuItemShowsTheChooserWhoseCardsOpenTheFichesAndBackReturns()
    {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // A bare MenuBuilder lets the test call the menu callbacks itself, without an action bar
        // inflating the menu.
        Menu menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        assertEquals("Fiches PPL", menu.getItem(0).getTitle().toString());
        main.onOptionsItemSelected(menu.getItem(0));
        // The replace transaction is committed asynchronously, so the looper is idled before the
        // chooser's views are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Fiches PPL", main.getTitle().toString());
        // Each click yields its own intent: the free card starts the in-app landing page, and the
        // paid card views the external page.
        assertStarts(WebViewLandingPage.class, click(main, R.id.fragment_choix_fiches_offert));
        assertViewsSelz(click(main, R.id.fragment_choix_fiches_payant));

        // The replace was added to the back stack, so Back pops it and the series list returns.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.findViewById(R.id.fragment_choix_quiz_recyclerview));
    }

    @Test
    public void choixFichesActivityShowsTheSameChooser()
    {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ChoixFichesPPLActivity.startActivity(main);
        // The intent recorded by startActivity is passed to buildActivity, so the chooser starts
        // with the extras a real launch would give it.
        ChoixFichesPPLActivity chooser = Robolectric.buildActivity(ChoixFichesPPLActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Fiches PPL", chooser.getTitle().toString());
        assertViewsSelz(click(chooser, R.id.fragment_choix_fiches_payant));
    }

    /**
     * Launches the launcher and clicks its banner. It checks that the intent targets the sales
     * page, then builds that page through create, start and resume.
     */
    private static ActivityController<PageDeVenteFichesActivity> pageDeVente()
    {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent intent = click(main, R.id.banner_fiches_button);
        assertStarts(PageDeVenteFichesActivity.class, intent);
        return Robolectric.buildActivity(PageDeVenteFichesActivity.class, intent).setup();
    }

    @Test
    public void bannerOpensTheSalesPageWhoseButtonsOpenTheFichesAndWhichKeepsOneFragmentWhenRecreated()
    {
        ActivityController<PageDeVenteFichesActivity> controller = pageDeVente();
        PageDeVenteFichesActivity page = controller.get();
        // The sales page must hide its action bar.
        assertFalse(page.getSupportActionBar().isShowing());
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.activity_pdv_fiches_container) instanceof PageDeVenteFichesFragment);
        assertViewsSelz(click(page, R.id.activity_fiches_button));
        assertStarts(WebViewLandingPage.class, click(page, R.id.activity_fiches_offertes_button));

        // recreate destroys the activity and rebuilds it from saved state. Finding exactly one
        // fragment afterwards shows that restoring does not add a second copy.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    /**
     * Checks one section's image colour, title, title colour and message.
     */
    private static void assertSection(View section, int colour, String title, String message, int titleColour)
    {
        ImageView image = section.findViewById(R.id.view_text_left_image_image);
        // Samples the pixel at (24, 24) of the image's bitmap, so the drawable must be a
        // BitmapDrawable at least 25 pixels wide and high.
        assertEquals(colour, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(24, 24));
        TextView titleView = section.findViewById(R.id.view_text_left_image_title);
        assertEquals(title, titleView.getText().toString());
        assertEquals(titleColour, titleView.getCurrentTextColor());
        assertEquals(message, ((TextView) section.findViewById(R.id.view_text_left_image_message)).getText().toString());
    }

    @Test
    public void salesPageSectionsShowTheirXmlAttributes()
    {
        PageDeVenteFichesActivity page = pageDeVente().get();
        // These colours and texts come from each section's XML attributes, and in both sections
        // the image and the title share one colour.
        assertSection(page.findViewById(R.id.section_resume), 0xFF0984E3, "L'essentiel du PPL",
                "Tout le programme du PPL résumé en fiches claires.", 0xFF0984E3);
        assertSection(page.findViewById(R.id.section_revision), 0xFF6C5CE7, "Révise où tu veux",
                "Révise partout, à ton rythme, avant l'examen théorique.", 0xFF6C5CE7);
    }

    @Test
    public void landingPageLoadsTheFreeFichesAndReloadsAnUntitledPageOnce()
    {
        WebViewLandingPage landing = Robolectric.setupActivity(WebViewLandingPage.class);
        WebView webView = landing.findViewById(R.id.webview_basic_webview);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://example.com/fiches-ppl-offertes", shadow.getLastLoadedUrl());
        // JavaScript and the wide viewport must already be on once onCreate has run.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getUseWideViewPort());
        View progress = landing.findViewById(R.id.webview_basic_progress_bar);

        // A history entry with a null title stands for an untitled page. Finishing it triggers one
        // reload and keeps the progress bar visible.
        shadow.pushEntryToHistory(null);
        shadow.getWebViewClient().onPageFinished(webView, "");
        assertEquals(1, shadow.getReloadInvocations());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // The reload finishes untitled too: the page is shown as it is.
        shadow.pushEntryToHistory("");
        shadow.getWebViewClient().onPageFinished(webView, "");
        // The count stays at 1 and the bar hides: the second untitled finish is not reloaded
        // again.
        assertEquals(1, shadow.getReloadInvocations());
        assertEquals(View.GONE, progress.getVisibility());

        // A later untitled page gets its own reload.
        shadow.getWebViewClient().onPageFinished(webView, "");
        assertEquals(2, shadow.getReloadInvocations());
    }
}
