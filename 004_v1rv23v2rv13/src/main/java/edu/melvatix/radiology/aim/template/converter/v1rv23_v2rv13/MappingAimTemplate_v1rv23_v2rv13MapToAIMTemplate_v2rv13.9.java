package edu.melvatix.radiology.aim.template.converter.v1rv23_v2rv13;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.mapforce.IEnumerable;
import com.altova.mapforce.IEnumerator;
import com.altova.mapforce.IMFNode;

import java.math.BigDecimal;

// Nested enumerable helpers that build attributes and child elements for AIM template nodes
// (units, ranges, quantiles, coded concepts, question types and valid terms) from the source
// node given to each helper.
class MappingAimTemplate_v1rv23_v2rv13MapToAIMTemplate_v2rv13 extends TraceProvider {

	/**
	 * Yields the value and ucumString attributes, an operator attribute when the source has one,
	 * and then the text of the given node.
	 */
	static class seq39_join implements IEnumerable {
		IMFNode node;

		public seq39_join(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		/**
		 * pos counts only the items actually yielded. state selects the next step, and 0 means
		 * finished.
		 */
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq39_join closure;

			public Enumerator(seq39_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			/**
			 * A step that returns false has changed state without yielding anything, so the loop
			 * runs the next step at once. Only state 0 ends the sequence.
			 */
			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					case 6:
						if (moveNext_6()) {
							return true;
						}
						continue;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// The value is round-tripped through a double, so its output form follows
				// doubleToString rather than the source text.
				current = Core
						.createAttribute(
								Core.createQName("value", ""),
								Core.box(CoreTypes
										.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(
												Core.createQName("value", ""), closure.node)))))));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;
				current = Core.createAttribute(Core.createQName("ucumString", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("ucumString", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 6;
				// operator is optional. When it is absent, no attribute is yielded, pos is not
				// incremented, and the next step goes straight to the text value.
				if (!Core.exists(Core.filterAttributes(Core.createQName("operator", ""), closure.node))) {
					state = 6;
					return false;
				}
				current = Core.createAttribute(Core.createQName("operator", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("operator", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				// The last item is the node's own text value as a string, yielded after all of the
				// attributes.
				current = CoreTypes.nodeToString(closure.node);
				pos++;
				return true;
			}

			public void close() {
			}
		}
	}

	/**
	 * Yields the minValue, maxValue, minOperator, maxOperator and ucumString attributes, then the
	 * node's text. None of these attributes is checked for existence before it is read.
	 */
	static class seq40_seq_ implements IEnumerable {
		IMFNode node;

		public seq40_seq_(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq40_seq_ closure;

			public Enumerator(seq40_seq_ closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					case 4:
						if (moveNext_4()) {
							return true;
						}
						continue;
					case 5:
						if (moveNext_5()) {
							return true;
						}
						continue;
					case 6:
						if (moveNext_6()) {
							return true;
						}
						continue;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// minValue and maxValue are round-tripped through a double in the same way, so
				// their form follows doubleToString.
				current = Core
						.createAttribute(
								Core.createQName("minValue", ""),
								Core.box(CoreTypes
										.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(
												Core.createQName("minValue", ""), closure.node)))))));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;
				current = Core
						.createAttribute(
								Core.createQName("maxValue", ""),
								Core.box(CoreTypes
										.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(
												Core.createQName("maxValue", ""), closure.node)))))));
				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 4;
				current = Core.createAttribute(Core.createQName("minOperator", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("minOperator", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_4() throws Exception {
				state = 5;
				current = Core.createAttribute(Core.createQName("maxOperator", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("maxOperator", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_5() throws Exception {
				state = 6;
				current = Core.createAttribute(Core.createQName("ucumString", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("ucumString", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				current = CoreTypes.nodeToString(closure.node);
				pos++;
				return true;
			}

			public void close() {
			}
		}
	}

	/**
	 * Builds a range from the bins attribute of the first Quantile element under the first
	 * CharacteristicQuantification child. It yields the bins value itself, then maxValue, then
	 * minValue, in that order.
	 */
	static class seq41_seq_ implements IEnumerable {
		IMFNode node;

		public seq41_seq_(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq41_seq_ closure;

			public Enumerator(seq41_seq_ closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// bins is parsed as an integer and written back, so the output form follows
				// integerToString rather than the source text.
				current = Core.createAttribute(
						Core.createQName("bins", ""),
						Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(
								Core.createQName("bins", ""), (IMFNode) Core.first(Core.filterElements(Core.createQName("Quantile",
										"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), (IMFNode) Core.first(Core.filterElements(
										Core.createQName("CharacteristicQuantification", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
										closure.node)))))))))));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;
				// maxValue is the bins count itself, parsed as an integer and widened to a double,
				// so bins="5" gives maxValue 5 next to the fixed minValue 1.
				current = Core.createAttribute(
						Core.createQName("maxValue", ""),
						Core.box(CoreTypes.doubleToString(CoreTypes.integerToDouble(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core
								.first(Core.filterAttributes(Core.createQName("bins", ""), (IMFNode) Core.first(Core.filterElements(
										Core.createQName("Quantile", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
										(IMFNode) Core.first(Core.filterElements(Core.createQName("CharacteristicQuantification",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node))))))))))));
				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 0;
				// minValue is always the constant 1 and never comes from the source node; with
				// bins="5" the resulting range runs from 1 to 5.
				current = Core.createAttribute(Core.createQName("minValue", ""), Core.box(CoreTypes.doubleToString(CoreTypes.decimalToDouble(new BigDecimal(
						"1")))));
				pos++;
				return true;
			}

			public void close() {
			}
		}
	}

	/**
	 * Yields the coded-concept attributes codeValue, codeMeaning and codingSchemeDesignator,
	 * followed by codingSchemeVersion only when the source has it.
	 */
	static class seq42_join implements IEnumerable {
		IMFNode node;

		public seq42_join(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq42_join closure;

			public Enumerator(seq42_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					case 4:
						if (moveNext_4()) {
							return true;
						}
						continue;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				current = Core.createAttribute(Core.createQName("codeValue", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeValue", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;
				current = Core.createAttribute(Core.createQName("codeMeaning", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeMeaning", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 4;
				current = Core.createAttribute(Core.createQName("codingSchemeDesignator", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeDesignator", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_4() throws Exception {
				state = 0;
				// codingSchemeVersion is optional. When it is absent, the sequence ends right
				// after codingSchemeDesignator.
				if (!Core.exists(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""), closure.node))) {
					state = 0;
					return false;
				}
				current = Core.createAttribute(Core.createQName("codingSchemeVersion", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""), closure.node)))));
				pos++;
				return true;
			}

			public void close() {
			}
		}
	}

	/**
	 * Copies every attribute and then every child of the first QuestionType element under the
	 * given node, attributes first.
	 */
	static class seq43_join implements IEnumerable {
		IMFNode node;

		public seq43_join(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq43_join closure;
			IEnumerator attributes;
			IEnumerator children;

			public Enumerator(seq43_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					case 5:
						if (moveNext_5()) {
							return true;
						}
						continue;
					case 6:
						if (moveNext_6()) {
							return true;
						}
						continue;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// This step runs once, on the first call, and yields nothing, so pos stays 0 until
				// an attribute is produced.
				attributes = Core.selectAttributes(
						(IMFNode) Core.first(Core.filterElements(Core.createQName("QuestionType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								closure.node))).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!attributes.moveNext()) {
					state = 3;
					return false;
				}
				current = attributes.current();
				pos++;
				return true;
			}

			/**
			 * The attribute enumerator is closed and released before the child enumerator is
			 * opened, so at most one of them is open at a time.
			 */
			private boolean moveNext_3() throws Exception {
				state = 5;
				attributes.close();
				attributes = null;
				children = Core
						.selectChildren(
								(IMFNode) Core.first(Core.filterElements(
										Core.createQName("QuestionType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node)))
						.enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception {
				state = 5;
				if (!children.moveNext()) {
					state = 6;
					return false;
				}
				current = children.current();
				pos++;
				return true;
			}

			/**
			 * After this step every further moveNext call returns false without touching any
			 * enumerator.
			 */
			private boolean moveNext_6() throws Exception {
				state = 0;
				children.close();
				children = null;
				return false;
			}

			/**
			 * Any exception raised while closing is swallowed, so close itself never throws.
			 */
			public void close() {
				try {
					attributes.close();
					attributes = null;
					children.close();
					children = null;
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Yields the same coded-concept attributes as the coded-concept sequence above. It then yields
	 * one ValidTerm element for each ValidTerm child of the given node.
	 */
	static class seq44_join implements IEnumerable {
		IMFNode node;

		public seq44_join(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq44_join closure;
			IEnumerator validTerms;

			public Enumerator(seq44_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					case 4:
						if (moveNext_4()) {
							return true;
						}
						continue;
					case 7:
						if (moveNext_7()) {
							return true;
						}
						continue;
					case 8:
						if (moveNext_8()) {
							return true;
						}
						continue;
					case 9:
						if (moveNext_9()) {
							return true;
						}
						continue;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				current = Core.createAttribute(Core.createQName("codeValue", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeValue", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 3;
				current = Core.createAttribute(Core.createQName("codeMeaning", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codeMeaning", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 4;
				current = Core.createAttribute(Core.createQName("codingSchemeDesignator", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeDesignator", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_4() throws Exception {
				state = 7;
				// An absent codingSchemeVersion only skips that attribute; the ValidTerm elements
				// are still produced afterwards.
				if (!Core.exists(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""), closure.node))) {
					state = 7;
					return false;
				}
				current = Core.createAttribute(Core.createQName("codingSchemeVersion", ""),
						Core.box(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("codingSchemeVersion", ""), closure.node)))));
				pos++;
				return true;
			}

			private boolean moveNext_7() throws Exception {
				state = 8;
				// Every ValidTerm child is visited, not only the first; a node without any
				// ValidTerm children yields no elements here.
				validTerms = Core.filterElements(Core.createQName("ValidTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), closure.node)
						.enumerator();
				return false;
			}

			private boolean moveNext_8() throws Exception {
				state = 8;
				if (!validTerms.moveNext()) {
					state = 9;
					return false;
				}
				// The new element's content comes from a separate copying sequence for each term,
				// which carries over that term's attributes and children.
				current = Core.createElement(Core.createQName("ValidTerm", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
						new seq45_join((IMFNode) validTerms.current()));
				pos++;
				return true;
			}

			private boolean moveNext_9() throws Exception {
				state = 0;
				validTerms.close();
				validTerms = null;
				return false;
			}

			public void close() {
				try {
					validTerms.close();
					validTerms = null;
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Copies all attributes and then all children of the given node without changing them.
	 */
	static class seq45_join implements IEnumerable {
		IMFNode node;

		public seq45_join(IMFNode node) {
			this.node = node;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq45_join closure;
			IEnumerator attributes;
			IEnumerator children;

			public Enumerator(seq45_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 0:
						return false;
					case 1:
						if (moveNext_1()) {
							return true;
						}
						continue;
					case 2:
						if (moveNext_2()) {
							return true;
						}
						continue;
					case 3:
						if (moveNext_3()) {
							return true;
						}
						continue;
					case 5:
						if (moveNext_5()) {
							return true;
						}
						continue;
					case 6:
						if (moveNext_6()) {
							return true;
						}
						continue;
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
				pos++;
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
				pos++;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				children.close();
				children = null;
				return false;
			}

			public void close() {
				try {
					attributes.close();
					attributes = null;
					children.close();
					children = null;
				} catch (Exception e) {
				}
			}
		}
	}
}
