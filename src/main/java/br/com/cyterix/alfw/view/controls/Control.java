/*
 * Abstract base for form controls that hold one Serializable value, with an optional bold label
 * above, and that notify listeners when the value changes. Subclasses supply updateControlValue to
 * show a value and call setInternalValue when the user changes it. setValue does both steps in
 * order and sends no notice when the value is unchanged. The constructors register each control
 * with its owning activity, and validate gathers the error messages of several controls into one
 * exception.
 */
package br.com.cyterix.alfw.view.controls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.VLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class Control<T_OBJECT extends Serializable> extends VLayout{

	public static final int DEFAULT_COLOR = 0xFF000000;
	public static final int ERROR_COLOR = 0xFFFF0000;
	public static final int DISABLED_COLOR = 0xFF444444;

	/**
	 * The current value; it is written before the UI is updated so that UI callbacks already see
	 * the new value.
	 */
	private T_OBJECT m_internalValue;
	private List<ValueCallback<ValueChangeEvent<T_OBJECT>>> m_onValueChangedListenerList;
	private DeleteItemListener m_deleteItemListener;
	
	private boolean m_hasDeleteButton; 
	
	private TextView m_labelTextView;

	/**
	 * With a null label no label view is created, and setLabel can never be used afterwards.
	 */
	public Control(int id,BaseActivity<?> p_owner, String label) {
		super(p_owner);
		
		m_onValueChangedListenerList = new ArrayList<ValueCallback<ValueChangeEvent<T_OBJECT>>>();

		setId(id);
		if(label != null){
			m_labelTextView = new TextView(p_owner);
			m_labelTextView.setTypeface(null, Typeface.BOLD);
			addView(m_labelTextView);
			setLabel(label);
		}
		
		p_owner.addControlForStateSaving();
		p_owner.addControl(this);
	}

	@Deprecated
	protected Control(Context context) {
		super(context);
		m_onValueChangedListenerList = new ArrayList<ValueCallback<ValueChangeEvent<T_OBJECT>>>();
		initBaseActivity(context);
	}

	protected Control(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		m_onValueChangedListenerList = new ArrayList<ValueCallback<ValueChangeEvent<T_OBJECT>>>();
		initBaseActivity(context);
	}

	public Control(int id, BaseActivity<?> p_owner) {
		this(id, p_owner, null);
	}

	protected Control(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void initBaseActivity(Context context) {
		if (context instanceof BaseActivity) {
			((BaseActivity<?>) context).addControlForStateSaving();
			((BaseActivity<?>) context).addControl(this);
		}
	}
	
	/**
	 * Appends a colon to the text. Throws a RuntimeException when the control was built without a
	 * label view.
	 */
	private void setLabel(String label){
		if(m_labelTextView != null){
			m_labelTextView.setText(label+":");
		}else{
			throw new RuntimeException("ERRO GRAVE: Ã¯Â¿Â½ necessÃ¯Â¿Â½rio instanciar o Control jÃ¯Â¿Â½ com um label para poder criar o elemento do label na tela. Se foi criado com NULL, depois nÃ¯Â¿Â½o pode chamar o setLabel");
		}
	}
	
	/**
	 * Immutable pair of the control and its new value; a new one is built for each listener call.
	 */
	public static class ValueChangeEvent<T_OBJECT extends Serializable> {
		private final Control<T_OBJECT> m_control;
		private final T_OBJECT m_value;
		
		public ValueChangeEvent(Control<T_OBJECT> control, T_OBJECT value) {
			m_control = control;
			m_value = value;
		}
		
		public Control<T_OBJECT> getControl(){
			return m_control;
		}
		
		public T_OBJECT getValue(){
			return m_value;
		}
	}

	@Override
	public abstract void setEnabled(boolean enabled);
	
	public void setHint(String hint){}

	public T_OBJECT getValue() {
		return m_internalValue;
	}
	
	public final void setValue(T_OBJECT value) {
		setValue(value, true);
	}
	
	/**
	 * Seta um novo valor para o controle, atualizando a UI
	 * @param newValue valor a ser gravado
	 * @param fireOnValueChangedListener 'true' indica se o listener deve ou não ser disparado após a mudança de valor
	 */
	public void setValue(T_OBJECT newValue, boolean fireOnValueChangedListener) {
		// When AlfwUtil.equals reports the old and new values equal, firing is turned off, so
		// setting the same value again notifies nobody.
		if(fireOnValueChangedListener && AlfwUtil.equals(m_internalValue, newValue)){
			fireOnValueChangedListener = false;
		}
		//O setInternalValue SEMPRE deve ser executado na frente do updateControlValue
		setInternalValue(newValue, false);
		// Subclass UI updates may call back into setInternalValue, as the spinner in
		// ComboBoxControl does; because the value is already stored, those echoes compare equal
		// and do not fire.
		updateControlValue(newValue);
		
		if(fireOnValueChangedListener){
			fireOnValueChangedListener(this,newValue);
		}
	}
	
	/**
	 * Stores the value without touching the UI; subclasses use it when the change comes from the
	 * widget itself.
	 */
	protected void setInternalValue(T_OBJECT newValue, boolean fireOnValueChangedListener) {
		if(fireOnValueChangedListener && AlfwUtil.equals(m_internalValue, newValue)){
			fireOnValueChangedListener = false;
		}

		m_internalValue = newValue;
		
		if(fireOnValueChangedListener){
			fireOnValueChangedListener(this,newValue);
		}
	}

	protected abstract void updateControlValue(T_OBJECT newValue);
	
	/**
	 * The context must be a BaseActivity, or this cast throws ClassCastException.
	 */
	protected BaseActivity<?> getActivityOwner() {
		return (BaseActivity<?>) getContext();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}
	
	public void addOnValueChangedListener(ValueCallback<ValueChangeEvent<T_OBJECT>> listener) {
		m_onValueChangedListenerList.add(listener);
	}

	public void removeOnValueChangedListener(ValueCallback<ValueChangeEvent<T_OBJECT>> listener) {
		m_onValueChangedListenerList.remove(listener);
	}

	/**
	 * Returns the live list, so any change to it changes who is notified.
	 */
	public List<ValueCallback<ValueChangeEvent<T_OBJECT>>> getOnValueChangedListenerList() {
		return m_onValueChangedListenerList;
	}

	protected void fireOnValueChangedListener(Control<T_OBJECT> control, T_OBJECT newValue) {
		for (ValueCallback<ValueChangeEvent<T_OBJECT>> listener : m_onValueChangedListenerList) {
			listener.onExecute(new ValueChangeEvent<T_OBJECT>(control, newValue));
		}
	}

	/**
	 * Builds one message from every non-null control that reports errors. Each control's messages
	 * are joined with no separator, and the controls are separated by a newline and a space.
	 * Example: ["a","b"] and ["c"] give "ab\n c". Nothing is thrown when no control reports
	 * errors.
	 */
	public static void validate(Control<?>... controls) throws Exception {
		String msgs = null;
		for (Control<?> control : controls) {
			if (control != null) {
				if(control.getErrorMsgs() != null && control.getErrorMsgs().size() > 0){
					if(msgs == null){
						msgs = "";
					}
					else{
						msgs += "\n ";
					}
					for (String sMsg : control.getErrorMsgs()) {
						msgs += sMsg;
					}
				}
			}
		}

		if (msgs != null) {
			throw new Exception(msgs);
		}
		
	}
	
	/**
	 * This default reports no errors, so validate skips any control that does not override it.
	 */
	public List<String> getErrorMsgs(){
		return null;
	}
	
	//Listener delete item
	public interface DeleteItemListener {
		public void execute();
	}
	
	public void setDeleteItemListener(DeleteItemListener deleteItemListener) {
		m_deleteItemListener = deleteItemListener;
	}

	protected void setHasDeleteButton(boolean show){
		m_hasDeleteButton = show; 
	}
	
	public boolean hasDeleteButton(){
		return m_hasDeleteButton;
	}
	
	/**
	 * Does nothing when no delete listener is set.
	 */
	protected void executeDeleteItemListener() {
		if(m_deleteItemListener != null){
			m_deleteItemListener.execute();
		}
	}	
	
}
