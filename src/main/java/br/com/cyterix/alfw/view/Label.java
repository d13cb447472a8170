/*
 * Text label with an optional icon placed before it, either a glyph drawn in an icon font loaded
 * from raw resources or a drawable resource. The constructors only record the text and the icon
 * source; init then builds a padded horizontal row of an icon view and a text view, and later
 * setters restyle those views. The icon view exists only when an icon was given, so setters that
 * touch it check it first.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.Typefaces;

public class Label extends Layout {

	private TextView m_textViewIcon;

	private TextView m_textViewLabel;

	private String m_value = null;

	private String m_icon = null;

	/**
	 * True means m_icon holds a glyph string for the icon font; false means m_iconResource holds a
	 * drawable id.
	 */
	private boolean m_iconAsFont = true;

	/**
	 * Zero or less means there is no drawable icon.
	 */
	private int m_iconResource;

	/**
	 * Last size passed to setTextSize, in sp; it stays 0 until that method is called.
	 */
	private float m_fontSize;

	public Label(Context context, int p_textId) {
		super(context);
		m_value = context.getResources().getString(p_textId);
		m_icon = null;
		init();
	}

	public Label(Context context, int p_textId, int p_iconId) {
		super(context);
		m_value = context.getResources().getString(p_textId);
		m_icon = context.getResources().getString(p_iconId);
		init();
	}

	public Label(Context context, String p_value) {
		super(context);
		m_value = p_value;
		m_icon = null;
		init();
	}

	/**
	 * p_icon is a string resource holding the glyph when p_isAFont is true, and a drawable
	 * resource id otherwise.
	 */
	public Label(Context p_context, String p_value, int p_icon, boolean p_isAFont) {
		super(p_context);
		m_value = p_value;
		m_iconAsFont = p_isAFont;
		if (p_isAFont) {
			m_icon = p_context.getResources().getString(p_icon);
		}
		else {
			m_iconResource = p_icon;
		}
		this.init();
	}

	private void init() {
		HLayout v_container = new HLayout(this.getContext());
		v_container.setDefaultPadding();

		// A font icon needs a non-null glyph; constructors without an icon leave m_icon null and
		// skip this branch.
		if (m_iconAsFont && m_icon != null) {
			m_textViewIcon = new TextView(this.getContext());
			m_textViewIcon.setText(m_icon);
			Typeface v_typeFace = Typefaces.getFromResources(getContext(), R.raw.fontawesome);
			m_textViewIcon.setTypeface(v_typeFace);
			// A right padding of 10 px separates the icon from the text.
			m_textViewIcon.setPadding(0, 0, 10, 0);
			v_container.addView(m_textViewIcon);
		}
		else if (!m_iconAsFont && m_iconResource > 0) {
			m_textViewIcon = new TextView(this.getContext());
			m_textViewIcon.setText("");
			m_textViewIcon.setPadding(0, 0, 10, 0);
			// The drawable is shown at its intrinsic size as the left compound drawable of an
			// empty text view.
			m_textViewIcon.setCompoundDrawablesWithIntrinsicBounds(m_iconResource, 0, 0, 0);
			v_container.addView(m_textViewIcon);
		}

		m_textViewLabel = new TextView(this.getContext());
		m_textViewLabel.setText(m_value);
		v_container.addView(m_textViewLabel);
		this.addView(v_container);
	}

	public void setText(int p_textId) {
		m_value = this.getContext().getResources().getString(p_textId);
		// Both get the same text: the field is read from resources, and the view is set from the
		// id.
		m_textViewLabel.setText(p_textId);
	}

	public void setText(String p_value) {
		m_value = p_value;
		m_textViewLabel.setText(m_value);
	}

	public void setTextSize(float p_size) {
		m_fontSize = p_size;
		if (m_textViewIcon != null) {
			// Icon and text are sized together so that a font glyph scales with the label.
			m_textViewIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, p_size);
		}
		m_textViewLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, p_size);
	}

	public float getTextSize() {
		return m_fontSize;
	}

	public void setTextColor(int p_color) {
		if (m_textViewIcon != null) {
			m_textViewIcon.setTextColor(p_color);
		}
		m_textViewLabel.setTextColor(p_color);
	}

	/**
	 * Only the text view is made bold; the icon keeps its typeface, so an icon-font glyph is not
	 * changed.
	 */
	public void setBold() {
		m_textViewLabel.setTypeface(null, Typeface.BOLD);
	}

	public void setNormal() {
		m_textViewLabel.setTypeface(null, Typeface.NORMAL);
	}

}
