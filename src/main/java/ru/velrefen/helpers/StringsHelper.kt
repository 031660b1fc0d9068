/*
 * Provides string helpers used across the app: joining lists, loose equality checks, file-name and
 * URI extension handling, trimming address text, formatting prices with a rouble sign, building
 * order-button captions and filtering licence-plate input as it is typed. Prices arrive in kopecks
 * through the Long overload, which divides by 100 and hands off to the Double overload. The plate
 * filter depends on numberPlateFilterArray and getMappedCarNumberValue and validates only the most
 * recently typed character. Caption building and the URI-based image check read App.context, so
 * that context must be ready before they are called.
 */
package ru.velrefen.helpers

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.UUID
import kotlin.jvm.JvmStatic
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.domain.models.TimeSlot

object StringsHelper {
    /**
     * One entry per plate position, so input is capped at nine characters. True means that
     * position must hold a digit, giving the pattern letter, three digits, two letters, then up to
     * three digits.
     */
    private val numberPlateFilterArray = arrayOf(
        false,
        true,
        true,
        true,
        false,
        false,
        true,
        true,
        true
    )
    /**
     * Cyrillic letters that have no Latin look-alike on a plate. If a grown value contains any of
     * them, filterTransportNumber rejects the keystroke.
     */
    private val carNumberForbiddenSymbols = "[БГДЁЖЗИЙЛПФЦЧШЩЬЫЪЭЮЯбгдёжзийлпфцчшщьыъэюя]+".toRegex()
    private const val NOT_COMPLAINT_CAR_NUMBER_REGEX = "[БГДЁЖЗИЙЛПФЦЧШЩЬЫЪЭЮЯбгдёжзийлпфцчшщьыъэюя]+"
    /**
     * With grouping enabled, 1500.5 becomes "1 500,5" and 1500.0 becomes "1 500": trailing zero
     * kopecks are dropped. getFormattedPrice treats any format other than
     * PRICE_FORMAT_WITH_KOPECKS this way.
     */
    const val PRICE_FORMAT_NO_KOPECKS = "0.##"
    const val PRICE_FORMAT_WITH_KOPECKS = "#0.00"

    /**
     * Позволяет сделать строкую из коллекции объектов добавив туда разделитель
     *
     * @param strings  коллекция строк для конкатенации
     * @param joiner   разделитель элементов коллекции
     */
    @JvmStatic
    fun join(strings: List<String>, joiner: String): String {
        val builder = StringBuilder()

        // The joiner is placed only between items, so ["a","b","c"] with ", " gives "a, b, c", and
        // an empty list gives "".
        for (stringIndex in strings.indices) {
            val string = strings[stringIndex]

            builder.append(string)
            if (stringIndex < strings.size - 1) {
                builder.append(joiner)
            }
        }

        return builder.toString()
    }

    fun equals(str1: String, str2: String?): Boolean {
        // An empty str1 matches a null or empty str2. Otherwise both must be non-empty and equal
        // ignoring case, so ("Abc","aBC") is true and ("a", null) is false.
        return if ((str1.isEmpty() && str2.isNullOrEmpty())) {
            true
        } else if (!str1.isEmpty() && !str2.isNullOrEmpty()
            && str1.equals(str2, true)
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Генерирует рандомное название файла с расширением, определеяемым по [uri]
     * @param context контекст
     * @param uri uri файла, расширение которого нужно определить
     *
     * @return рандомное название файла с расширением
     */
    @JvmStatic
    fun generateRandomFileName(context: Context, uri: Uri): String {
        // The extension comes from the content resolver's MIME type for the URI, not from the URI
        // text.
        return UUID.randomUUID().toString() + "." + getExtension(context, uri)
    }

    fun getExtension(fileName: String?): String {
        // A null fileName throws here. A dot counts only when it comes after the last slash or
        // backslash: "dir.v2/file" has its dot at 3 and slash at 6, so it gives "". "a/b.PNG"
        // gives "png" because of the lowercasing below.
        val i = fileName!!.lastIndexOf('.')
        return when {
            i == -1 -> ""
            i > Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) -> {
                fileName.substring(i + 1)
            }
            else -> {
                ""
            }
        }.lowercase(Locale.getDefault())
    }

    private fun getExtension(
        context: Context,
        uri: Uri
    ): String? {
        val contentResolver = context.contentResolver
        // The MIME type reported for the URI is mapped to an extension by MimeTypeMap, and the
        // result may be null.
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
    }

    /**
     * Позволяет получить путь к файлу без расширения
     * @param fileName полный путь к файлу
     * @return путь без расширения или пустая строка, если точка встречается только в названии папки
     */
    @JvmStatic
    fun getFilenameWithoutExtension(fileName: String): String {
        val i = fileName.lastIndexOf('.')
        return when {
            // With no dot the whole name is returned. With a dot before the last separator the
            // result is "", not the input. "a/b.txt" gives "a/b".
            i == -1 -> fileName
            i > Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) -> {
                fileName.substring(0, i)
            }
            else -> {
                ""
            }
        }
    }

    @JvmStatic
    fun getAddressWithoutCity(address: String): String {
        // Everything before the first comma is dropped, each remaining part is trimmed and the
        // parts are rejoined with ", ". "City, Main st , 5" gives "Main st, 5"; an address with no
        // comma gives "".
        val addressSplit = address.split(",").toTypedArray()

        val builder = StringBuilder()
        for (i in 1 until addressSplit.size) {
            val value: CharSequence = addressSplit[i]
            var leftLimit = 0
            var rightLimit = value.length - 1

            // обрезаем пробельные символы по краям части адреса
            var findStart = false
            // Works in two phases. First leftLimit advances past leading blanks until findStart is
            // set, then rightLimit moves back past trailing blanks. For an all-blank part
            // leftLimit passes rightLimit and the slice is empty.
            loop@ while (leftLimit <= rightLimit) {
                val valueToCheck = value[if (!findStart) leftLimit else rightLimit]
                // Any character up to the space code counts as blank, including control
                // characters.
                val match = valueToCheck <= ' '

                when {
                    !findStart -> {
                        when {
                            !match -> {
                                findStart = true
                                continue@loop
                            }
                            else -> leftLimit++
                        }
                    }
                    !match -> {
                        break@loop
                    }
                    else -> rightLimit--
                }
            }

            // rightLimit is inclusive, while subSequence takes an exclusive end, hence the +1.
            builder.append(value.subSequence(leftLimit, rightLimit + 1).toString())

            if (i < addressSplit.size - 1) {
                builder.append(", ")
            }
        }

        return builder.toString()
    }

    @JvmStatic
    fun getFormattedPrice(
        price: Long,
        priceFormat: String,
        showRubSymbol: Boolean
    ): String {
        // The Long is in kopecks, so 150050 becomes 1500.5 before formatting.
        return getFormattedPrice(price / 100.0, priceFormat, showRubSymbol)
    }

    @JvmStatic
    fun getFormattedPrice(
        price: Double,
        priceFormat: String,
        showRubSymbol: Boolean
    ): String {
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        // The decimal separator is always a comma. The grouping separator still comes from the
        // default locale.
        symbols.decimalSeparator = ','
        val priceFormatter = DecimalFormat(priceFormat, symbols)
        priceFormatter.groupingSize = 3
        priceFormatter.isGroupingUsed = true


        var formattedPrice = priceFormatter.format(price)

        // For two-digit kopecks, the last three characters are ",dd". Any comma before them can
        // only be a locale grouping separator and becomes a space: "1,234,567,80" turns into "1
        // 234 567,80".
        if (priceFormat == StringsHelper.PRICE_FORMAT_WITH_KOPECKS) {
            formattedPrice = formattedPrice.dropLast(3).replace(',', ' ') +
                    formattedPrice.substring(formattedPrice.length - 3, formattedPrice.length)

            if (showRubSymbol) {
                formattedPrice += " \u20bd"
            }
        } else if (showRubSymbol) {
            formattedPrice += " \u20bd"
        }

        return formattedPrice
    }

    @JvmStatic
    fun getTextForButton(
            isFastTicketCreation: Boolean,
            totalPrice: Float
    ): String {
        // A normal order always gets order_service. A fast order gets pay_after_one_click with a
        // positive total and send_service otherwise.
        var currentString: String = if (!isFastTicketCreation) {
            App.context.getString(R.string.order_service)
        } else if (isFastTicketCreation && totalPrice > 0f) {
            App.context.getString(R.string.pay_after_one_click)
        } else {
            App.context.getString(R.string.send_service)
        }

        // Only a positive total appends the article string and the price, formatted without
        // kopecks and with the rouble sign.
        if (totalPrice > 0f) {
            currentString += String.format(
                    " %s %s",
                    App.context.getString(R.string.total_price_article),
                    getFormattedPrice(
                            totalPrice.toDouble(),
                            StringsHelper.PRICE_FORMAT_NO_KOPECKS,
                            true
                    )
            )
        }

        return currentString
    }

    @JvmStatic
    fun isValuesEqualsAsDouble(oldValue: String?, newValue: String?): Boolean {
        // Both null or empty count as equal. After this, one null makes the values unequal.
        if ((TextUtils.isEmpty(oldValue) && TextUtils.isEmpty(newValue))) {
            return true
        }

        if (oldValue == null || newValue == null) {
            return false
        }

        // A case-insensitive text match is tried first, then numeric comparison, so "1.0" and "1"
        // are equal. Non-numeric, empty or comma-decimal text throws NumberFormatException, which
        // is reported as unequal.
        return try {
            when {
                oldValue.equals(newValue, true) -> {
                    true
                }
                oldValue.toDouble() == newValue.toDouble() -> {
                    true
                }
                else -> {
                    false
                }
            }
        } catch (e: NumberFormatException) {
            false
        }
    }

    fun getTimeSlotFromString(value: String): TimeSlot? {
        return when {
            value.isEmpty() -> {
                null
            }
            else -> {
                // "A - B" gives dateSlot "A" and timeSlot "B". If a separator is missing, the
                // corresponding field gets the whole value.
                val dateSlot = value.substringBefore(" -")
                val timeSlot = value.substringAfter("- ")
                TimeSlot(
                    dateSlot,
                    timeSlot
                )
            }
        }
    }

    @JvmStatic
    fun getLasAddress(address: String): String {
        var newString = address
        // Removes the г., ул., д. and кв. prefixes, each with its trailing space, in the listed
        // case variants and anywhere in the text. The dot is escaped so that it matches literally.
        newString = "г\\. ".toRegex().replace(newString, "")
        newString = "Г\\. ".toRegex().replace(newString, "")
        newString = "ул\\. ".toRegex().replace(newString, "")
        newString = "УЛ\\. ".toRegex().replace(newString, "")
        newString = "уЛ\\. ".toRegex().replace(newString, "")
        newString = "Ул\\. ".toRegex().replace(newString, "")
        newString = "д\\. ".toRegex().replace(newString, "")
        newString = "Д\\. ".toRegex().replace(newString, "")
        newString = "кв\\. ".toRegex().replace(newString, "")
        newString = "КВ\\. ".toRegex().replace(newString, "")
        newString = "кВ\\. ".toRegex().replace(newString, "")
        newString = "Кв\\. ".toRegex().replace(newString, "")
        return newString
    }

    @JvmStatic
    fun getMetaAddress(address: String): String {
        var newString = address
        // Like getLasAddress, but the г. prefix is kept.
        newString = "ул\\. ".toRegex().replace(newString, "")
        newString = "УЛ\\. ".toRegex().replace(newString, "")
        newString = "уЛ\\. ".toRegex().replace(newString, "")
        newString = "Ул\\. ".toRegex().replace(newString, "")
        newString = "д\\. ".toRegex().replace(newString, "")
        newString = "Д\\. ".toRegex().replace(newString, "")
        newString = "кв\\. ".toRegex().replace(newString, "")
        newString = "КВ\\. ".toRegex().replace(newString, "")
        newString = "кВ\\. ".toRegex().replace(newString, "")
        newString = "Кв\\. ".toRegex().replace(newString, "")
        return newString
    }

    @JvmStatic
    fun getSajvaAddress(address: String): String {
        var newString = address
        // Like getLasAddress, but the д. prefix is kept.
        newString = "Г\\. ".toRegex().replace(newString, "")
        newString = "г\\. ".toRegex().replace(newString, "")
        newString = "ул\\. ".toRegex().replace(newString, "")
        newString = "УЛ\\. ".toRegex().replace(newString, "")
        newString = "уЛ\\. ".toRegex().replace(newString, "")
        newString = "Ул\\. ".toRegex().replace(newString, "")
        newString = "кв\\. ".toRegex().replace(newString, "")
        newString = "КВ\\. ".toRegex().replace(newString, "")
        newString = "кВ\\. ".toRegex().replace(newString, "")
        newString = "Кв\\. ".toRegex().replace(newString, "")
        return newString
    }

    @JvmStatic
    fun fileIsImage(name: String): Boolean {
        // getExtension lowercases its result, so "PHOTO.JPG" counts as an image. A null name
        // cannot reach here.
        val extension = getExtension(name)

        return extension == "png"
                || extension == "jpg"
                || extension == "jpeg"
                || extension == "heic"
    }

    @JvmStatic
    fun fileIsImage(uri: Uri?): Boolean {
        if (uri == null) {
            return false
        }

        // The extension is derived from the URI's MIME type rather than its path.
        val extension = getExtension(App.context, uri)

        return extension == "png"
                || extension == "jpg"
                || extension == "jpeg"
                || extension == "heic"
    }

    fun filterTransportNumber(
        currentValue: String,
        newValue: String,
        onSuccess: (value: String) -> Unit
    ) {
        // Input longer than the nine plate positions is dropped silently, and onSuccess is not
        // called.
        val mNewValue = newValue.uppercase(Locale.ROOT)
        if (mNewValue.length > numberPlateFilterArray.size) return

        // Only a grown value is validated, and only its last character is checked, on the
        // assumption that the earlier ones were accepted before. Deletions and same-length edits
        // pass through uppercased with no checks.
        if (mNewValue.length > currentValue.length) {
            if (mNewValue.contains(carNumberForbiddenSymbols)) {
                return
            }

            val mappedNewValue = getMappedCarNumberValue(mNewValue = mNewValue)

            // The last character's digit-ness must match its position. "A12" to "A123" checks
            // index 3, which expects a digit, and is accepted. "A12" to "A12К" maps the last
            // character to 'K', which is not a digit, and is rejected.
            if (numberPlateFilterArray[mappedNewValue.lastIndex] == mappedNewValue.last()
                    .isDigit()
            ) {
                onSuccess(mappedNewValue)
            }
        } else {
            onSuccess(mNewValue)
        }
    }

    private fun getMappedCarNumberValue(mNewValue: String): String {
        // Only the final character is converted, from a Cyrillic letter to the Latin letter it
        // resembles. Any other character is kept as it is.
        val mappedLast = when (mNewValue.last()) {
            'А', 'а' -> 'A'
            'В', 'в' -> 'B'
            'Е', 'е' -> 'E'
            'К', 'к' -> 'K'
            'М', 'м' -> 'M'
            'Н', 'н' -> 'H'
            'О', 'о' -> 'O'
            'Р', 'р' -> 'P'
            'С', 'с' -> 'C'
            'Т', 'т' -> 'T'
            'У', 'у' -> 'Y'
            'Х', 'х' -> 'X'
            else -> mNewValue.last()
        }
        val chars = mNewValue.toCharArray()
        chars[mNewValue.length - 1] = mappedLast
        return String(chars)
    }
}
