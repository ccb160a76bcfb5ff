package edu.melvatix.radiology.aim.template.converter.v1rv23_v2rv13;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.mapforce.IEnumerable;
import com.altova.mapforce.IEnumerator;
import com.altova.mapforce.IMFNode;

import java.math.BigDecimal;

class MappingAimTemplate_v1rv23_v2rv13MapToAIMTemplate_v2rv13 extends TraceProvider {
	/**
	 * Lazily yields the content of one converted element: the codeValue, codeMeaning and
	 * codingSchemeDesignator attributes, an optional codingSchemeVersion, one ValidTerm per source
	 * ValidTerm, then an optional CharacteristicQuantification built from this same node.
	 */
	static class seq17_join implements IEnumerable {
		IMFNode node;


		public seq17_join(IMFNode node) {
			this.node = node;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq17_join closure;
			IEnumerator validTerms;

			public Enumerator(seq17_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			/**
			 * Each step either yields an item and returns true, or just moves state and returns
			 * false so the loop runs the next step. State 0 ends the sequence. Any state value set
			 * without a matching case here makes this loop spin forever.
			 */
			public boolean moveNext() throws Exception {
				for(;;) {
					if (state == 0)
						return false;

					switch(state) {
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					case 3: if (moveNext_3()) return true; break;
					case 4: if (moveNext_4()) return true; break;
					case 7: if (moveNext_7()) return true; break;
					case 8: if (moveNext_8()) return true; break;
					case 9: if (moveNext_9()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				current = Core.createAttribute(Core.createQName("codeValue", "")
					, Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("codeValue", ""),
					closure.node)))));
				++pos;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;

				current = Core.createAttribute(Core.createQName("codeMeaning", "")
					, Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("codeMeaning", ""),
					closure.node)))));
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 4;

				current = Core.createAttribute(Core.createQName("codingSchemeDesignator", "")
					, Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("codingSchemeDesignator", ""),
					closure.node)))));
				++pos;
				return true;
			}

			/**
			 * When codingSchemeVersion is absent, the attribute is left out entirely rather than
			 * written empty, and enumeration goes straight on to the ValidTerm stage.
			 */
			private boolean moveNext_4() throws Exception {
				state = 7;
				if (!Core.exists(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""),
					closure.node))) {
					state = 7;
					return false;
				}

				current = Core.createAttribute(Core.createQName("codingSchemeVersion", "")
					, Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""),
					closure.node)))));
				++pos;
				return true;
			}

			/**
			 * Only opens the ValidTerm enumerator and yields nothing; moveNext then goes on to
			 * state 8.
			 */
			private boolean moveNext_7() throws Exception {
				state = 8;
				validTerms = Core.filterElements(Core.createQName("ValidTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node).enumerator();
				return false;
			}

			private boolean moveNext_8() throws Exception {
				state = 8;
				if (!validTerms.moveNext()) {
					state = 9;
					return false;
				}

				current = Core.createElement(Core.createQName("ValidTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq18_join((IMFNode)validTerms.current()));
				++pos;
				return true;
			}

			/**
			 * validTerms is closed here before the CharacteristicQuantification check, so close()
			 * later finds it null.
			 */
			private boolean moveNext_9() throws Exception {
				state = 0;
				validTerms.close();
				validTerms = null;

				// closure.node, not the CharacteristicQuantification child, is handed to
				// seq19_join; seq19_join selects that child again itself.
				if (!Core.exists(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))) {
					state = 0;
					return false;
				}

				current = Core.createElement(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq19_join(closure.node));
				++pos;
				return true;
			}

			@Override
			public void close() {
				try { validTerms.close(); validTerms = null; } catch (Exception e) {}
			}
		}
	}

	/**
	 * Copies a ValidTerm node as is: all of its attributes, then all of its children, in source
	 * order. Attributes have to come before children, so the two passes must stay in this order.
	 */
	static class seq18_join implements IEnumerable {
		IMFNode node;


		public seq18_join(IMFNode node) {
			this.node = node;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq18_join closure;
			IEnumerator attributes;
			IEnumerator children;

			public Enumerator(seq18_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				for(;;) {
					if (state == 0)
						return false;

					switch(state) {
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					case 3: if (moveNext_3()) return true; break;
					case 5: if (moveNext_5()) return true; break;
					case 6: if (moveNext_6()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				attributes = Core.selectAttributes(closure.node).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!attributes.moveNext()) {
					state = 3;
					return false;
				}

				current = attributes.current();
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 5;
				attributes.close(); 
				attributes = null; 
				children = Core.selectChildren(closure.node).enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception {
				state = 5;
				if (!children.moveNext()) {
					state = 6;
					return false;
				}

				current = children.current();
				++pos;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				children.close(); 
				children = null; 
				return false;
			}

			@Override
			public void close() {
				try {
					attributes.close(); attributes = null;
					children.close(); children = null;
				} catch (Exception e) {}
			}
		}
	}

	/**
	 * Builds the content of CharacteristicQuantification from the parent node. Every step selects
	 * the first CharacteristicQuantification child again, so only the first one in the source is
	 * converted. Output order is name, annotatorConfidence, characteristicQuantificationIndex,
	 * optional Scale, each Numerical, each Interval, optional Quantile, each NonQuantifiable.
	 */
	static class seq19_join implements IEnumerable {
		IMFNode node;


		public seq19_join(IMFNode node) {
			this.node = node;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq19_join closure;
			IEnumerator numericals;
			IEnumerator intervals;
			IEnumerator nonQuantifiables;

			public Enumerator(seq19_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				for(;;) {
					if (state == 0)
						return false;

					switch(state) {
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					case 3: if (moveNext_3()) return true; break;
					case 4: if (moveNext_4()) return true; break;
					case 7: if (moveNext_7()) return true; break;
					case 8: if (moveNext_8()) return true; break;
					case 9: if (moveNext_9()) return true; break;
					case 11: if (moveNext_11()) return true; break;
					case 12: if (moveNext_12()) return true; break;
					case 16: if (moveNext_16()) return true; break;
					case 17: if (moveNext_17()) return true; break;
					case 18: if (moveNext_18()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				current = Core.createAttribute(Core.createQName("name", "")
					, new seq20_if_if_exists(closure.node));
				++pos;
				return true;
			}

			/**
			 * The source text is parsed as a boolean and written back out, so the output holds the
			 * canonical boolean text form.
			 */
			private boolean moveNext_2() throws Exception {
				state = 3;

				current = Core.createAttribute(Core.createQName("annotatorConfidence", "")
					, Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("annotatorConfidence", ""),
					(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
				closure.node)))))))));
				++pos;
				return true;
			}

			/**
			 * The index is always 1: the decimal 1 is turned into the integer 1 and written as
			 * "1".
			 */
			private boolean moveNext_3() throws Exception {
				state = 4;

				current = Core.createAttribute(Core.createQName("characteristicQuantificationIndex", "")
					, Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(new BigDecimal("1")))));
				++pos;
				return true;
			}

			/**
			 * If there is no Scale, nothing is yielded and enumeration skips to the Numerical
			 * stage.
			 */
			private boolean moveNext_4() throws Exception {
				state = 7;
				if (!Core.exists(Core.filterElements(Core.createQName("Scale", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))))) {
					state = 7;
					return false;
				}

				current = Core.createElement(Core.createQName("Scale", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq22_join(closure.node));
				++pos;
				return true;
			}

			private boolean moveNext_7() throws Exception {
				state = 8;
				numericals = Core.filterElements(Core.createQName("Numerical", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))).enumerator();
				return false;
			}

			private boolean moveNext_8() throws Exception {
				state = 8;
				if (!numericals.moveNext()) {
					state = 9;
					return false;
				}

				current = Core.createElement(Core.createQName("Numerical", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq24_join((IMFNode)numericals.current()));
				++pos;
				return true;
			}

			/**
			 * numericals must be closed and cleared before the next enumerator opens, because
			 * close() calls each enumerator in turn.
			 */
			private boolean moveNext_9() throws Exception {
				state = 11;
				numericals.close();
				numericals = null;

				intervals = Core.filterElements(Core.createQName("Interval", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))).enumerator();
				return false;
			}

			private boolean moveNext_11() throws Exception {
				state = 11;
				if (!intervals.moveNext()) {
					state = 12;
					return false;
				}

				current = Core.createElement(Core.createQName("Interval", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq25_seq_((IMFNode)intervals.current()));
				++pos;
				return true;
			}

			/**
			 * Quantile is optional, like Scale. When it is absent, state 16 begins the
			 * NonQuantifiable stage without output.
			 */
			private boolean moveNext_12() throws Exception {
				state = 16;
				intervals.close();
				intervals = null;

				if (!Core.exists(Core.filterElements(Core.createQName("Quantile", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))))) {
					state = 16;
					return false;
				}

				current = Core.createElement(Core.createQName("Quantile", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq26_join(closure.node));
				++pos;
				return true;
			}

			private boolean moveNext_16() throws Exception {
				state = 17;
				nonQuantifiables = Core.filterElements(Core.createQName("NonQuantifiable", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))).enumerator();
				return false;
			}

			private boolean moveNext_17() throws Exception {
				state = 17;
				if (!nonQuantifiables.moveNext()) {
					state = 18;
					return false;
				}

				current = Core.createElement(Core.createQName("NonQuantifiable", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate")
					, new seq27_join((IMFNode)nonQuantifiables.current()));
				++pos;
				return true;
			}

			private boolean moveNext_18() throws Exception {
				state = 0;
				
				nonQuantifiables.close();
				nonQuantifiables = null;

				return false;
			}

			@Override
			public void close() {
				try {
					numericals.close(); numericals = null;
					intervals.close(); intervals = null;
					nonQuantifiables.close(); nonQuantifiables = null;
				} catch (Exception e) {}
			}
		}
	}

	/**
	 * Yields exactly one string, the value of the name attribute. It is the Scale's description
	 * when seq21_if_exists reports true; otherwise it is the name of the
	 * CharacteristicQuantification.
	 */
	static class seq20_if_if_exists implements IEnumerable {
		IMFNode node;


		public seq20_if_if_exists(IMFNode node) {
			this.node = node;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq20_if_if_exists closure;

			public Enumerator(seq20_if_if_exists closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				for(;;) {
					if (state == 0)
						return false;

					switch(state) {
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			/**
			 * State is set to 0 before the test, so the description branch ends the sequence after
			 * one item. The false branch moves to state 2 for the fallback.
			 */
			private boolean moveNext_1() throws Exception {
				state = 0;
				// seq21_if_exists always yields exactly one Boolean, so taking its first item and
				// unboxing it is well defined.
				if (!(Boolean)Core.first(new seq21_if_exists(closure.node))) {
					state = 2;
					return false;
				}

				current = CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("description", ""),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("Scale", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node)))))));
				++pos;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 0;

				current = CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("name", ""),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node)))));
				++pos;
				return true;
			}

			@Override
			public void close() {
			}
		}
	}

	/**
	 * Yields exactly one Boolean. It is true only when the first CharacteristicQuantification has
	 * a Scale child and that Scale carries a description attribute.
	 */
	static class seq21_if_exists implements IEnumerable {
		IMFNode node;


		public seq21_if_exists(IMFNode node) {
			this.node = node;
		}

		@Override
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;

			seq21_if_exists closure;

			public Enumerator(seq21_if_exists closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				for(;;) {
					if (state == 0)
						return false;

					switch(state) {
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			/**
			 * Without a Scale, the description test cannot be made, so state 2 yields false
			 * instead.
			 */
			private boolean moveNext_1() throws Exception {
				state = 0;
				if (!Core.exists(Core.filterElements(Core.createQName("Scale", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))))) {
					state = 2;
					return false;
				}

				current = Core.exists(Core.filterAttributes(Core.createQName("description", ""),
				(IMFNode)Core.first(Core.filterElements(Core.createQName("Scale", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					(IMFNode)Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					closure.node))))));
				++pos;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 0;

				current = CoreTypes.parseBoolean("false");
				++pos;
				return true;
			}

			@Override
			public void close() {
			}
		}
	}

}
