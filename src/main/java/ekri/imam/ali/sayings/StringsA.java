/*
 * Holds a fixed array of sayings and returns one of them, picked at random by a single shared
 * Random, on each call.
 */
package ekri.imam.ali.sayings;

import java.util.Random;

/**
 * The sayings in Arabic, each without its closing full stop, which the main screen adds.
 */
public class StringsA {
	static String[] Sayings = {
			"قيمة كل امرئ ما يحسنه",
			"الناس أعداء ما جهلوا",
			"لا غنى كالعقل، ولا فقر كالجهل",
			"تكلموا تعرفوا، فإن المرء مخبوء تحت لسانه",
			"إذا تم العقل نقص الكلام",
			"الصبر صبران: صبر على ما تكره، وصبر عما تحب",
			"لسان العاقل وراء قلبه، وقلب الأحمق وراء لسانه",
			"إذا قدرت على عدوك فاجعل العفو عنه شكراً للقدرة عليه",
			"أعجز الناس من عجز عن اكتساب الإخوان، وأعجز منه من ضيع من ظفر به منهم",
			"من لانت كلمته وجبت محبته"
	};
	private static final Random Rnd = new Random();
	public static String nextValue(){
		// nextInt gives an index from 0 to length minus one, so with ten sayings any of indexes 0
		// to 9 may come back, and repeats between calls are possible.
		return Sayings[Rnd.nextInt(Sayings.length)];
	}
}
