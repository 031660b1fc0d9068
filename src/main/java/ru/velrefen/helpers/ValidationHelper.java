/*
 * Records rule-violation messages on each added field at the moment a check method runs.
 * validate() then passes the fields that gathered messages to an error listener, or calls a
 * success listener if none did. Callers start with init(), then call field() followed by the
 * checks for that value, register listeners, and finish with validate(). Each check acts on the
 * field most recently passed to field(), so call order decides which value a message lands on.
 */
package ru.velrefen.helpers;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import ru.velrefen.utils.R;

public class ValidationHelper {
    public static final int MIN_PHONE_LENGTH = 8;

    /**
     * Target of the check methods; it stays null until the first field() call, so a check made
     * before that throws NullPointerException.
     */
    private ValidationObject object;
    /**
     * Every added field in insertion order; validate() scans this list.
     */
    private final ArrayList<ValidationObject> objects = new ArrayList<>();
    private ValidationSuccessListener validationSuccessListener;
    private ValidationErrorListener validationErrorListener;

    public static ValidationHelper init() {
        return new ValidationHelper();
    }

    private ValidationHelper() {

    }

    public ValidationHelper field(ValidationObject object) {
        this.object = object;
        objects.add(object);
        return this;
    }

    /**
     * Strictly greater: a length of 8 gives false and 9 gives true.
     */
    public Boolean validateMinPhoneLength(int length) {
        return length > MIN_PHONE_LENGTH;
    }

    /**
     * Only non-empty strings are tested. Null, non-string and "" values pass here and are left to
     * validateNotNull. "+7,123" passes, while "12a" gets the message.
     */
    public ValidationHelper validateNumbers(String message) {
        Object field = object.getField();
        if (field instanceof String) {
            String s = (String) field;
            if (s.length() > 0 && !s.matches("[0-9,+]+")) {
                object.addError(message);
            }
        }
        return this;
    }

    /**
     * Flags null and the empty string; any non-null value that is not a string passes.
     */
    public ValidationHelper validateNotNull(String message) {
        Object field = object.getField();
        if (field == null) {
            object.addError(message);
        } else {
            if (field instanceof String) {
                if (((String) field).length() == 0) {
                    object.addError(message);
                }
            }
        }
        return this;
    }

    /**
     * The format check runs before the presence check, so messages are stored in that order. A
     * null or empty value gets only the missing-phone message, and "12a" gets only the format
     * message.
     */
    public ValidationHelper validatePhone(Context context) {
        return validateNumbers(context.getResources().getString(R.string.phone_format_error))
                .validateNotNull(context.getResources().getString(R.string.no_phone_error));
    }

    /**
     * Errors accumulate and are never cleared, so repeating a check adds its message again.
     */
    public static class ValidationObject {
        private final Object field;
        private final String key;
        private final ArrayList<String> errors;

        public ValidationObject(Object field, String key) {
            this.field = field;
            this.key = key;
            this.errors = new ArrayList<>();
        }

        public Object getField() {
            return field;
        }

        public String getKey() {
            return key;
        }

        public ArrayList<String> getErrors() {
            return errors;
        }

        public void addError(String error) {
            errors.add(error);
        }

        public boolean hasErrors() {
            return errors.size() > 0;
        }

        /**
         * Joins messages with newlines and no trailing newline: ["a","b"] gives "a\nb", and no
         * messages gives "".
         */
        public String getFullError() {
            StringBuilder error = new StringBuilder();
            for (int i = 0; i < errors.size(); i++) {
                error.append(errors.get(i));
                if (i < errors.size() - 1) {
                    error.append("\n");
                }
            }
            return error.toString();
        }
    }

    public static class ValidationErrors {
        private final ArrayList<ValidationObject> invalidObjects = new ArrayList<>();
        private final ArrayList<ValidationObject> objects;

        public ValidationErrors(ArrayList<ValidationObject> objects) {
            this.objects = objects;
        }

        public void addInvalidObject(ValidationObject object) {
            invalidObjects.add(object);
        }

        public boolean hasErrors() {
            return invalidObjects.size() > 0;
        }

        /**
         * Joins each invalid field's messages with newlines, so lines carry no key. The result is
         * also written to the debug log.
         */
        public String getFullError() {
            StringBuilder fullError = new StringBuilder();
            for (int i = 0; i < invalidObjects.size(); i++) {
                fullError.append(invalidObjects.get(i).getFullError());
                if (i < invalidObjects.size() - 1) {
                    fullError.append("\n");
                }
            }
            Log.d("TAG", "From ValidationHelper" + fullError );
            return fullError.toString();
        }

        public ArrayList<ValidationObject> getInvalidObjects() {
            return invalidObjects;
        }
    }

    public ValidationHelper onSuccess(ValidationSuccessListener listener) {
        this.validationSuccessListener = listener;
        return this;
    }

    public ValidationHelper onError(ValidationErrorListener listener) {
        this.validationErrorListener = listener;
        return this;
    }

    /**
     * Only reads messages already recorded. If the listener for the outcome is unset, nothing is
     * called.
     */
    public void validate() {
        ValidationErrors errors = getValidationErrors();
        if (errors.hasErrors()) {
            if (validationErrorListener != null) {
                validationErrorListener.onError(errors);
            }
        } else {
            if (validationSuccessListener != null) {
                validationSuccessListener.onSuccess();
            }
        }
    }

    /**
     * Built fresh on each call, keeping fields in the order they were added.
     */
    private ValidationErrors getValidationErrors() {
        ValidationErrors errors = new ValidationErrors(objects);
        for (ValidationObject object : objects) {
            if (object.hasErrors()) {
                errors.addInvalidObject(object);
            }
        }
        return errors;
    }

    public interface ValidationSuccessListener {
        void onSuccess();
    }

    public interface ValidationErrorListener {
        void onError(ValidationErrors errors);
    }
}
