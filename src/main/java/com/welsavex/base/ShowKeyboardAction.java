/*
 * Runs from a timer and readies EditTextDialogFragment's field for typing.
 */
package com.welsavex.base;

/** Timer action of EditTextDialogFragment: focuses its text field, selects the text and shows the keyboard. */
public final class ShowKeyboardAction implements ValueConsumer {
    public final EditTextDialogFragment fragment;

    public ShowKeyboardAction(EditTextDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        TextInputBinding binding = fragment.binding;
        // When the fragment holds no binding, the action does nothing, so a late tick cannot touch
        // an absent view.
        if (binding == null) {
            return;
        }
        binding.editText.requestFocus();
        // Selecting all the text after focusing means the first keystroke replaces the whole text.
        binding.editText.selectAll();
        LifecycleBinder.showKeyboard(binding.editText);
    }
}
