/*
 * A data-binding model holding text, a code, a name, a visibility flag and a typed payload for one
 * displayed item.
 */
package app.data;

import androidx.databinding.BaseObservable;

public final class ObservableItem<T> extends BaseObservable {
    private String text;
    private int code;
    private T data;
    private String name;
    private boolean visible;

    public ObservableItem() {

    }

    public ObservableItem(int code, String name) {
        this.name = name;
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setText(String text) {
        this.text = text;
        // Only text changes notify bound views. Data is set without notification, and the other
        // fields are fixed by the constructor or left unset.
        notifyPropertyChanged(285);
    }

    public void setData(T data) {
        this.data = data;
    }
}
