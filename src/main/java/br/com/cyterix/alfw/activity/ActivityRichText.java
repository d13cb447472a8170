/*
 * Lets the user edit HTML in a RichEditor and hand it back to the calling activity. createMembers
 * loads the incoming text and builds every button, each button delegating to the editor.
 * getActivityBody then arranges those fields, so it needs createMembers to have run first. The
 * background and text colour fields remember the last pick for the colour dialogs, and
 * m_lastSearchText decides whether a search restarts or steps. Save and cancel end the activity
 * through finishSuccess or finishCancel.
 */
package br.com.cyterix.alfw.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.RichEditor;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.alfw.view.VLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ActivityRichText extends BaseActivity<String> {

    /**
     * The one editor every toolbar, search and save action works on; its HTML arrives and leaves
     * under the key "TEXT_RETURN_OBJ".
     */
    private RichEditor m_richEditor;

    private AlfwImageButton m_undoButton;
    private AlfwImageButton m_redoButton;
    private AlfwImageButton m_boldButton;
    private AlfwImageButton m_italicButton;
    private AlfwImageButton m_strikeThroughButton;
    private AlfwImageButton m_underlineButton;
    private AlfwImageButton m_heading1Button;
    private AlfwImageButton m_heading2Button;
    private AlfwImageButton m_heading3Button;
    private AlfwImageButton m_heading4Button;
    private AlfwImageButton m_heading5Button;
    private AlfwImageButton m_heading6Button;
    private AlfwImageButton m_txtColorButton;
    private AlfwImageButton m_bgColorButton;
    private AlfwImageButton m_indentButton;
    private AlfwImageButton m_outdentButton;
    private AlfwImageButton m_alignLeftButton;
    private AlfwImageButton m_alignCenterButton;
    private AlfwImageButton m_alignRightButton;
    private AlfwImageButton m_insertBulletsButton;
    private AlfwImageButton m_insertNumbersButton;
    private AlfwImageButton m_openSearchButton;

    /**
     * Built in getActivityBody rather than createMembers; the open and close listeners can still
     * use it because they only run on clicks, after the body exists.
     */
    private HLayout m_searchLayout;
    private EditText m_editTextSearch;
    private AlfwImageButton m_buttonFindNext;
    private AlfwImageButton m_buttonFindPrevious;
    private AlfwImageButton m_buttonCloseSeach;

    private AlfwImageTextButton m_selectButton;
    private AlfwImageTextButton m_cancelButton;

    /**
     * Last colours chosen in the two pickers, starting at white and black; each dialog opens
     * preset to its value, which changes only on OK.
     */
    private int m_currentBgColor = Color.WHITE;
    private int m_currentTxtColor = Color.BLACK;

    /**
     * Text of the last search that called findAllAsync; search compares the box with it to choose
     * between restarting and stepping.
     */
    private String m_lastSearchText = "";

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected void createMembers() throws Exception {

        m_richEditor = new RichEditor(this);
        // Font size 16, padding of 10 on every side and an editor height of 200, with a
        // placeholder hint from the string resources.
        m_richEditor.setEditorFontSize(16);
        m_richEditor.setPadding(10, 10, 10, 10);
        m_richEditor.setEditorHeight(200);
        m_richEditor.setPlaceholder(AlfwUtil
                .getString(R.string.rich_text_type_text_hint));

        m_richEditor.focusEditor();

        // The cast fails if the parameter is not a String; if the parameter is absent, null goes
        // to setHtml as is.
        String html = (String) getParameter("TEXT_RETURN_OBJ");
        m_richEditor.setHtml(html);

        // A Boolean object, so the null check prevents an unboxing error; only an explicit true
        // disables input, and the toolbar is built either way.
        Boolean readOnly = (Boolean) getParameter("READ_ONLY");
        if (readOnly != null && readOnly)
            m_richEditor.setInputEnabled(false);

        m_undoButton = new AlfwImageButton(this, R.drawable.undo,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.undo();
                    }
                });

        m_redoButton = new AlfwImageButton(this, R.drawable.redo,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.redo();
                    }
                });

        m_boldButton = new AlfwImageButton(this, R.drawable.bold,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setBold();
                    }
                });

        m_italicButton = new AlfwImageButton(this, R.drawable.italic,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setItalic();
                    }
                });

        m_strikeThroughButton = new AlfwImageButton(this, R.drawable.strikethrough,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setStrikeThrough();
                    }
                });

        m_underlineButton = new AlfwImageButton(this, R.drawable.underline,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setUnderline();
                    }
                });

        // The six heading buttons differ only in icon and in the level, 1 to 6, passed to
        // setHeading.
        m_heading1Button = new AlfwImageButton(this, R.drawable.h1,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setHeading(1);
                    }
                });

        m_heading2Button = new AlfwImageButton(this, R.drawable.h2,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setHeading(2);
                    }
                });

        m_heading3Button = new AlfwImageButton(this, R.drawable.h3,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setHeading(3);
                    }
                });

        m_heading4Button = new AlfwImageButton(this, R.drawable.h4,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setHeading(4);
                    }
                });

        m_heading5Button = new AlfwImageButton(this, R.drawable.h5,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setHeading(5);
                    }
                });

        m_heading6Button = new AlfwImageButton(this, R.drawable.h6,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setHeading(6);
                    }
                });

        m_txtColorButton = new AlfwImageButton(this, R.drawable.txt_color,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker opens at the last chosen text colour; OK stores the choice so
                        // the next opening starts there and applies it to the editor, while cancel
                        // changes nothing.
                        new AmbilWarnaDialog(ActivityRichText.this, m_currentTxtColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                            @Override
                            public void onCancel(AmbilWarnaDialog dialog) {
                            }

                            @Override
                            public void onOk(AmbilWarnaDialog dialog, int color) {
                                m_currentTxtColor = color;
                                m_richEditor.setTextColor(color);
                            }
                        }).show();
                    }
                });

        m_bgColorButton = new AlfwImageButton(this, R.drawable.bg_color,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same pattern as the text colour, but for the background, starting from
                        // white and applied through setTextBackgroundColor.
                        new AmbilWarnaDialog(ActivityRichText.this, m_currentBgColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                            @Override
                            public void onCancel(AmbilWarnaDialog dialog) {
                            }

                            @Override
                            public void onOk(AmbilWarnaDialog dialog, int color) {
                                m_currentBgColor = color;
                                m_richEditor.setTextBackgroundColor(color);
                            }
                        }).show();
                    }
                });

        m_indentButton = new AlfwImageButton(this, R.drawable.indent,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setIndent();
                    }
                });

        m_outdentButton = new AlfwImageButton(this, R.drawable.outdent,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setOutdent();
                    }
                });

        m_alignLeftButton = new AlfwImageButton(this, R.drawable.justify_left,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setAlignLeft();
                    }
                });

        m_alignCenterButton = new AlfwImageButton(this, R.drawable.justify_center,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setAlignCenter();
                    }
                });

        m_alignRightButton = new AlfwImageButton(this, R.drawable.justify_right,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setAlignRight();
                    }
                });


        m_insertBulletsButton = new AlfwImageButton(this, R.drawable.bullets,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setBullets();
                    }
                });

        m_insertNumbersButton = new AlfwImageButton(this, R.drawable.numbers,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_richEditor.setNumbers();
                    }
                });

        m_openSearchButton = new AlfwImageButton(this, R.drawable.search,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only shows the bar; it neither clears the box nor starts a search.
                        m_searchLayout.setVisibility(View.VISIBLE);
                    }
                });

        // Created here but placed inside m_searchLayout later, in getActivityBody.
        m_editTextSearch = new EditText(this);
        m_editTextSearch.setHint(AlfwUtil
                .getString(R.string.SEARCH_INPUT_HINT));

        // Down steps forward and up steps back by passing true or false to search.
        m_buttonFindNext = new AlfwImageButton(this, R.drawable.button_down,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        search(true);
                    }
                });

        m_buttonFindPrevious = new AlfwImageButton(this, R.drawable.button_up,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        search(false);
                    }
                });

        m_buttonCloseSeach = new AlfwImageButton(this, R.drawable.icon_delete,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the box and the highlights also resets m_lastSearchText.
                        m_editTextSearch.setText("");
                        m_lastSearchText = "";
                        m_richEditor.clearMatches();
                        m_searchLayout.setVisibility(View.GONE);
                    }
                });

        // Save returns the edited HTML with RESULT_OK; cancel returns nothing with
        // RESULT_CANCELED.
        m_selectButton = new AlfwImageTextButton(this, R.string.BUTTON_SAVE,
                R.drawable.button_ok, new OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSuccess();
            }
        });
        m_cancelButton = new AlfwImageTextButton(this, R.string.BUTTON_CANCEL,
                R.drawable.delete_picture, new OnClickListener() {
            @Override
            public void onClick(View view) {
                finishCancel();
            }
        });
    }

    /**
     * Below Jelly Bean the method does nothing. Typing "cat" and pressing down calls
     * findAllAsync("cat") and stores "cat"; pressing down again calls findNext(true), and up calls
     * findNext(false). Changing the box to "dog" differs from the stored text, so the next press
     * restarts with findAllAsync. The first press of either button therefore only starts the
     * search and does not step.
     */
    private void search(boolean next) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            String searchText = m_editTextSearch.getText().toString();
            // An empty box returns before anything changes, so the stored text and highlights stay
            // as they were.
            if (searchText == null || searchText.isEmpty()) return;
            // m_lastSearchText is set here and is empty at start and after the search bar closes,
            // so an empty box returns early and never reaches this comparison.
            if (m_lastSearchText.equals(searchText)) {
                m_richEditor.findNext(next);
            } else {
                m_richEditor.findAllAsync(searchText);
                m_lastSearchText = searchText;
            }
        }
    }

    /**
     * Builds a vertical stack: the hidden search bar, the scrolling toolbar, the editor and the
     * cancel and save row; all buttons must already exist from createMembers.
     */
    @Override
    protected View getActivityBody() throws Exception {
        m_searchLayout = new HLayout(this);
        LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the search box take the width the three buttons leave.
        editTextLayoutParams.weight = 1.0f;
        m_editTextSearch.setLayoutParams(editTextLayoutParams);
        m_searchLayout.addView(m_editTextSearch);
        m_searchLayout.addView(m_buttonFindNext);
        m_searchLayout.addView(m_buttonFindPrevious);
        m_searchLayout.addView(m_buttonCloseSeach);
        // Starts hidden; only the search toolbar button shows it and only the close button hides
        // it again.
        m_searchLayout.setVisibility(View.GONE);

        Layout l = new VLayout(this);
        l.addView(m_searchLayout);

        Layout toolbar = new HLayout(this);

        // Toolbar order here is the on-screen left-to-right order.
        toolbar.addView(m_undoButton);
        toolbar.addView(m_redoButton);
        toolbar.addView(m_openSearchButton);
        toolbar.addView(m_boldButton);
        toolbar.addView(m_italicButton);
        toolbar.addView(m_strikeThroughButton);
        toolbar.addView(m_underlineButton);
        toolbar.addView(m_heading1Button);
        toolbar.addView(m_heading2Button);
        toolbar.addView(m_heading3Button);
        toolbar.addView(m_heading4Button);
        toolbar.addView(m_heading5Button);
        toolbar.addView(m_heading6Button);
        toolbar.addView(m_txtColorButton);
        toolbar.addView(m_bgColorButton);
        toolbar.addView(m_indentButton);
        toolbar.addView(m_outdentButton);
        toolbar.addView(m_alignLeftButton);
        toolbar.addView(m_alignCenterButton);
        toolbar.addView(m_alignRightButton);
        toolbar.addView(m_insertBulletsButton);
        toolbar.addView(m_insertNumbersButton);

        // The 22 toolbar buttons can be wider than the screen, so the toolbar scrolls sideways
        // instead of being squeezed.
        HorizontalScrollView hsl = new HorizontalScrollView(this);
        hsl.addView(toolbar);
        l.addView(hsl);


        LinearLayout.LayoutParams textarealayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textarealayoutParams.weight = 1.0f;
        // Weight 1 lets the editor take the height the search bar, toolbar and button row leave.
        m_richEditor.setLayoutParams(textarealayoutParams);
        l.addView(m_richEditor);
        HLayout buttons = new HLayout(this);
        // One params object serves both buttons; equal weights split the row evenly, with cancel
        // on the left and save on the right.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.0f;
        m_selectButton.setLayoutParams(layoutParams);
        m_cancelButton.setLayoutParams(layoutParams);
        buttons.addView(m_cancelButton);
        buttons.addView(m_selectButton);
        l.addView(buttons);
        return l;
    }

    /**
     * Sends RESULT_CANCELED with an empty Intent, so the caller receives no text and the edits are
     * dropped.
     */
    protected void finishCancel() {
        Intent i = new Intent();
        setResult(Activity.RESULT_CANCELED, i);
        finish();
    }

    /**
     * Returns the current HTML under the same key the text arrived under, so a caller reads its
     * result where it sent its input.
     */
    protected void finishSuccess() {
        Intent i = new Intent();
        i.putExtra("TEXT_RETURN_OBJ", m_richEditor.getHtml());
        setResult(Activity.RESULT_OK, i);
        finish();
    }
}
