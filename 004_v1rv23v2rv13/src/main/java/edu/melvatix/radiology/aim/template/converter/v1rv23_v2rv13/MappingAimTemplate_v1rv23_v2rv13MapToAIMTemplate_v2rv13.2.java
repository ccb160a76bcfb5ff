package edu.melvatix.radiology.aim.template.converter.v1rv23_v2rv13;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.functions.RuntimeContext;
import com.altova.mapforce.IEnumerable;
import com.altova.mapforce.IEnumerator;
import com.altova.mapforce.IMFNode;

import java.math.BigDecimal;

// Maps AIM template documents from v1rv23 to v2rv13.
class MappingAimTemplate_v1rv23_v2rv13MapToAIMTemplate_v2rv13 extends TraceProvider {

    // Generates a "2.25." UID from three auto-numbered parts
    static class seq4_auto_number implements IEnumerable {
		RuntimeContext context;

		public seq4_auto_number(RuntimeContext context) {
			this.context = context;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq4_auto_number closure; 

			public Enumerator(seq4_auto_number closure) {
				this.closure = closure; 
			}

			@Override
			public Object current() {
				return current;
			}

			@Override
			public int position() {
				return pos;
			}
			
			long autoNumberA, autoNumberB, autoNumberC;

			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1()) {
							return true;
						}
						break;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				// Set before generating: the sequence holds exactly one UID, and the next call
				// finds state 0 and returns false.
				state = 0;

				// Start and step come from the current millisecond times the constant plus
				// Lang.random(). With millisecond 500 and random 0.25 the start is 500 ×
				// 7760310000.25 = 3880155000125, before conversion to an integer, and the step is
				// 500. Even at millisecond 999 this stays far inside the long range. At
				// millisecond 0, start and step are both 0. Lang.now() is read separately for each
				// argument, so the values may come from different instants. The counter names
				// "a1", "b1" and "c1" are also used in seq5 and seq8 with the same context.
				autoNumberA = Core.autoNumber(closure.context, "a1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("7760310000"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
				autoNumberB = Core.autoNumber(closure.context, "b1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("2314567770"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
				// Part C uses the current second instead of the millisecond, so its start reaches
				// only about 59 × 4.5e9 and its step is the second itself.
				autoNumberC = Core.autoNumber(closure.context, "c1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))), Core.add(new BigDecimal("4534077333"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())), "");
				// With counters 12, 34 and 56 the result is "2.25.12.34.56".
				current = Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.", CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)));

				pos++;
				return true;
			}

			@Override
			public void close() {
			}
		}
	}

    // Generates a "2.25." UID from three auto-numbered parts
    static class seq5_auto_number implements IEnumerable {
		RuntimeContext context;

		public seq5_auto_number(RuntimeContext context) {
			this.context = context;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq5_auto_number closure; 

			public Enumerator(seq5_auto_number closure) {
				this.closure = closure; 
			}

			@Override
			public Object current() {
				return current;
			}

			@Override
			public int position() {
				return pos;
			}
			
			long autoNumberA, autoNumberB, autoNumberC;

			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1()) {
							return true;
						}
						break;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 0;

				autoNumberA = Core.autoNumber(closure.context, "a1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("7760310000"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
				autoNumberB = Core.autoNumber(closure.context, "b1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("2314567770"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
				autoNumberC = Core.autoNumber(closure.context, "c1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))), Core.add(new BigDecimal("4534077333"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())), "");
				current = Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.", CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)));

				pos++;
				return true;
			}

			@Override
			public void close() {
			}
		}
	}

    // Attributes and child elements of a template node
    static class seq6_join implements IEnumerable {
		IMFNode node;
		RuntimeContext context;

		public seq6_join(IMFNode node, RuntimeContext context) {
			this.node = node;
			this.context = context;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq6_join closure;
			IEnumerable uidValue;

			public Enumerator(seq6_join closure) {
				this.closure = closure; 
			}

			@Override
			public Object current() {
				return current;
			}

			@Override
			public int position() {
				return pos;
			}
			
			IEnumerator componentIterator;
			IEnumerable componentValue;

			/**
			 * Each step sets the next state before it runs. A step that returns false emits
			 * nothing and the loop moves on; only state 0 ends the sequence. Output order is
			 * fixed: name, version, description, uid, codeValue, codeMeaning,
			 * codingSchemeDesignator, the optional attributes that exist, every Component element,
			 * then Tags.
			 */
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1()) {
							return true;
						}
						break;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						break;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						break;
					case 4:
						if (moveNext_4()) {
							return true;
						}
						break;
					case 5:
						if (moveNext_5()) {
							return true;
						}
						break;
					case 6:
						if (moveNext_6()) {
							return true;
						}
						break;
					case 7:
						if (moveNext_7()) {
							return true;
						}
						break;
					case 8:
						if (moveNext_8()) {
							return true;
						}
						break;
					case 11:
						if (moveNext_11()) {
							return true;
						}
						break;
					case 14:
						if (moveNext_14()) {
							return true;
						}
						break;
					case 17:
						if (moveNext_17()) {
							return true;
						}
						break;
					case 20:
						if (moveNext_20()) {
							return true;
						}
						break;
					case 23:
						if (moveNext_23()) {
							return true;
						}
						break;
					case 24:
						if (moveNext_24()) {
							return true;
						}
						break;
					case 25:
						if (moveNext_25()) {
							return true;
						}
						break;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				current = Core.createAttribute(Core.createQName("name", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("name", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;

				current = Core.createAttribute(Core.createQName("version", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("version", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 4;

				current = Core.createAttribute(Core.createQName("description", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("description", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_4() throws Exception {
				state = 5;

				// Caching the seq7 sequence keeps the uid from being recomputed each time the
				// attribute value is enumerated; a recomputation could take a generating branch
				// again and give a different random value. Core.exists is called only to enumerate
				// it now; its result is unused.
				uidValue = new Core.SequenceCache(new seq7_if_match_pattern(closure.node, closure.context));
				Core.exists(uidValue);
				current = Core.createAttribute(Core.createQName("uid", ""), uidValue);

				pos++;
				return true;
			}

			private boolean moveNext_5() throws Exception {
				state = 6;

				current = Core.createAttribute(Core.createQName("codeValue", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeValue", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 7;

				current = Core.createAttribute(Core.createQName("codeMeaning", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeMeaning", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_7() throws Exception {
				state = 8;

				current = Core.createAttribute(Core.createQName("codingSchemeDesignator", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeDesignator", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_8() throws Exception {
				state = 11;

				// Optional attribute: when it is absent nothing is emitted, not an empty
				// attribute. modality, authors, creationDate and precedingAnnotation follow the
				// same rule.
				if (!Core.exists(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""), closure.node))) {
					state = 11;
					return false;
				}

				current = Core.createAttribute(Core.createQName("codingSchemeVersion", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_11() throws Exception {
				state = 14;

				if (!Core.exists(Core.filterAttributes(Core.createQName("modality", ""), closure.node))) {
					state = 14;
					return false;
				}

				current = Core.createAttribute(Core.createQName("modality", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("modality", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_14() throws Exception {
				state = 17;

				if (!Core.exists(Core.filterAttributes(Core.createQName("authors", ""), closure.node))) {
					state = 17;
					return false;
				}

				current = Core.createAttribute(Core.createQName("authors", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("authors", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_17() throws Exception {
				state = 20;

				if (!Core.exists(Core.filterAttributes(Core.createQName("creationDate", ""), closure.node))) {
					state = 20;
					return false;
				}

				// creationDate is parsed as a date and written back with dateToString rather than
				// copied as text.
				current = Core.createAttribute(Core.createQName("creationDate", ""), Core.box(CoreTypes.dateToString(CoreTypes.parseDate(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("creationDate", ""), closure.node)))))));

				pos++;
				return true;
			}

			private boolean moveNext_20() throws Exception {
				state = 23;

				if (!Core.exists(Core.filterAttributes(Core.createQName("precedingAnnotation", ""), closure.node))) {
					state = 23;
					return false;
				}

				current = Core.createAttribute(Core.createQName("precedingAnnotation", ""), Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("precedingAnnotation", ""), closure.node)))));

				pos++;
				return true;
			}

			private boolean moveNext_23() throws Exception {
				state = 24;

				// Only Component children in the AIMTemplate namespace are taken. Returning false
				// moves straight to state 24 without emitting anything.
				componentIterator = (Core.filterElements(Core.createQName("Component", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node).enumerator());
				return false;
			}

			private boolean moveNext_24() throws Exception {
				// Staying in state 24 makes each call emit one Component until the children run
				// out.
				state = 24;

				if (!(componentIterator.moveNext())) {
					state = 25;
					return false;
				}
				// Cached for the same reason as the uid, so each Component's content from
				// seq11_join is evaluated once.
				componentValue = new Core.SequenceCache(new seq11_join((IMFNode) componentIterator.current(), closure.context));
				Core.exists(componentValue);
				current = Core.createElement(Core.createQName("Component", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), componentValue);

				pos++;
				return true;
			}

			private boolean moveNext_25() throws Exception {
				state = 0;

				// The iterator is closed and cleared before Tags is handled, so close() later
				// finds it null.
				componentIterator.close();
				componentIterator = null;
				// At most one Tags element is emitted, and only if the input has at least one. Its
				// content comes from seq48_join over the whole node.
				if (!Core.exists(Core.filterElements(Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node))) {
					state = 0;
					return false;
				}

				current = Core.createElement(Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), new seq48_join(closure.node));

				pos++;
				return true;
			}

			@Override
			public void close() {
				// componentIterator is null before state 23 and after state 25; the catch absorbs
				// the exception the call then throws.
				try {
					componentIterator.close();
					componentIterator = null;
				} catch (Exception ignore) {}
			}
		}
	}

    // Keeps the node's uid if it is a valid OID of at most 64 characters, otherwise generates a new one
    static class seq7_if_match_pattern implements IEnumerable {
		IMFNode node;
		RuntimeContext context;

		public seq7_if_match_pattern(IMFNode node, RuntimeContext context) {
			this.node = node;
			this.context = context;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq7_if_match_pattern closure;

			public Enumerator(seq7_if_match_pattern closure) {
				this.closure = closure; 
			}

			@Override
			public Object current() {
				return current;
			}

			@Override
			public int position() {
				return pos;
			}

			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1()) {
							return true;
						}
						break;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						break;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						break;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 0;

			    // The pattern is tested on seq8's result, not on the raw uid. A uid of up to 64
			    // characters is tested itself; a longer one is first replaced by a freshly
			    // generated "2.25." value. The pattern needs a leading 0, 1 or 2 and then
			    // dot-separated arcs without leading zeros, so "1.2.840" passes while "1.02",
			    // "3.1" and an empty string fail and go to state 2.
			    if (!Lang.matchPattern((String) Core.first(new seq8_if_equal_or_less(closure.node, closure.context)), "[0-2]((\\.0)|(\\.[1-9][0-9]*))*")) {
			    	state = 2;
			    	return false;
			    }

			    // Reached only after the pattern test passed. A raw uid longer than 64 characters
			    // that gets this far goes to state 3, so the value seq8 generated for the pattern
			    // test is dropped and seq9_auto_number supplies the output.
			    if (!Core.equalOrLess(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Core.stringLength(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("uid", ""), closure.node))))))), new BigDecimal("64"))) {
			    	state = 3;
			    	return false;
			    }
			    
				current = CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("uid", ""), closure.node)));

				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 0;

				// The uid failed the pattern, so the output comes from seq10_auto_number.
				current = (String) Core.first(new seq10_auto_number(closure.context));

				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 0;

				current = (String) Core.first(new seq9_auto_number(closure.context));

				pos++;
				return true;
			}

			@Override
			public void close() {
			}
		}
	}

    // The node's uid if it has at most 64 characters, otherwise a generated "2.25." UID
    static class seq8_if_equal_or_less implements IEnumerable {
		IMFNode node;
		RuntimeContext context;

		public seq8_if_equal_or_less(IMFNode node, RuntimeContext context) {
			this.node = node;
			this.context = context;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq8_if_equal_or_less closure; 

			public Enumerator(seq8_if_equal_or_less closure) {
				this.closure = closure; 
			}

			@Override
			public Object current() {
				return current;
			}

			@Override
			public int position() {
				return pos;
			}
			
			long autoNumberA, autoNumberB, autoNumberC;

			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1()) {
							return true;
						}
						break;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						break;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 0;

			    // A uid of at most 64 characters is returned as is; a longer one goes to state 2
			    // and a new UID is generated.
			    if (!Core.equalOrLess(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Core.stringLength(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("uid", ""), closure.node))))))), new BigDecimal("64"))) {
			    	state = 2;
			    	return false;
			    }

				current = CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("uid", ""), closure.node)));

				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 0;

				// Same generation and counter names as in seq4.
				autoNumberA = Core.autoNumber(closure.context, "a1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("7760310000"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
				autoNumberB = Core.autoNumber(closure.context, "b1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()), Core.add(new BigDecimal("2314567770"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))), "");
				autoNumberC = Core.autoNumber(closure.context, "c1", CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))), Core.add(new BigDecimal("4534077333"), CoreTypes.doubleToDecimal(Lang.random()))))), CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())), "");
				current = Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.", CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))), "."), CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)));

				pos++;
				return true;
			}

			@Override
			public void close() {
			}
		}
	}

}
